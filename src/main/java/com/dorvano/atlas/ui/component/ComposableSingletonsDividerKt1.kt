/*
 * Shows the divider components inside a padded column: a labelled horizontal divider, then a
 * labelled row of three vertical dividers. Labels use the theme's divider color and the Open Sans
 * family. All spacing comes from the theme except the row's fixed height.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Typography

internal object ComposableSingletonsDividerKt1 {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(AtlasTheme.spacing.padding),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small)
        ) {

            // This inner column uses extraLarge spacing, so the labels and dividers sit further
            // apart than the outer column's small gap would place them.
            Column(
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.extraLarge)
            ) {
                Text(
                    text = "Horizontal Divider",
                    color = AtlasTheme.colors.divider,
                    fontFamily = Typography.Typeface.openSansFamily
                )
                // Called with no arguments, so it uses the component's defaults.
                HorizontalDivider()
                // The row below this label is fixed at 80 dp high and fills the width, which
                // bounds the vertical dividers. The second and third dividers get medium and small
                // vertical padding, so each is inset from the row's top and bottom by a different
                // amount than the first.
                Text(
                    text = "Vertical Divider",
                    color = AtlasTheme.colors.divider,
                    fontFamily = Typography.Typeface.openSansFamily
                )

                // Vertical Dividers with different heights and paddings
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp),
                    horizontalArrangement = Arrangement.spacedBy(
                        AtlasTheme.spacing.large
                    )
                ) {
                    // Divider with default parameters
                    VerticalDivider()

                    // Divider with only top and bottom padding
                    VerticalDivider(
                        modifier = Modifier.padding(
                            vertical = AtlasTheme.spacing.medium
                        )
                    )

                    // Divider with only top and bottom padding
                    VerticalDivider(
                        modifier = Modifier.padding(
                            vertical = AtlasTheme.spacing.small
                        )
                    )
                }
            }
        }
    }
}

/*
 * Draws a 32dp-tall label with a scale icon and an approximate quantity text. When there is no
 * text, it draws a placeholder of the same height instead, so the space the label takes stays the
 * same either way.
 */
package com.dorvano.market.feature.freshproductpicker.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R

@Composable
internal fun ApproximateQuantityLabel(
    approximateQuantityText: String?,
    modifier: Modifier = Modifier
) {
    // Null and empty strings both take this branch, so "" shows the placeholder, not an empty
    // label.
    if (approximateQuantityText.isNullOrEmpty()) {
        // Starts from a new Modifier, so the caller's modifier is not applied here and no width is
        // set.
        Spacer(Modifier.height(32.dp).background(AtlasTheme.colors.placeholderBackground()))
    } else {
        Row(
            modifier = modifier
                .height(32.dp)
                .fillMaxWidth()
                .background(
                    AtlasTheme.colors.labelBackground()
                )
                .padding(
                    vertical = AtlasTheme.spacing.verticalPadding()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Icon(painter = painterResource(R.drawable.fresh_products_scale),
                contentDescription = "shopco scale icon",
                modifier = Modifier.size(18.dp),
                tint = AtlasTheme.colors.labelContent()
            )

            Spacer(Modifier.width(AtlasTheme.spacing.iconSpacing()))

            // The smart cast to a non-null String holds because this branch runs only when the
            // text is neither null nor empty.
            Text(
                text = approximateQuantityText,
                color = AtlasTheme.colors.labelContent(),
                style = AtlasTheme.typography.labelStyle()
            )
        }
    }
}

@Preview
@Composable
fun ApproximateQuantityLabelPreview() {
    // Shows only the filled branch; passing null or "" would show the placeholder.
    ApproximateQuantityLabel("Test String")
}

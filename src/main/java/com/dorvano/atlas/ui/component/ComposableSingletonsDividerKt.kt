/*
 * Preview content that shows the Divider between two section-sized gaps on the theme background
 * color, held as one shared lambda instance.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme

/** Shared composable lambda instances of the divider previews. */
internal object ComposableSingletonsDividerKt {
    val `lambda-1`: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier.background(color = AtlasTheme.colors.background)) {
            // Equal spacers above and below give the divider room, so its edges are visible in the
            // preview.
            Spacer(modifier = Modifier.height(height = AtlasTheme.spacing.sectionSpacing))

            Divider()

            Spacer(modifier = Modifier.height(height = AtlasTheme.spacing.sectionSpacing))
        }
    }
}

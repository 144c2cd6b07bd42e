/*
 * Draws an empty rounded card with the same width, height behaviour, horizontal padding, shape and
 * colour as the outer Surface of DiscountScreen. Unlike that Surface, it accepts no caller
 * modifier.
 */
package com.dorvano.market.feature.promoverse.component.discounts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.atlas.AtlasTheme

@Composable
fun DiscountSkeleton() {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = AtlasTheme.spacing.contentPadding),
        shape = RoundedCornerShape(AtlasTheme.radius.container),
        color = AtlasTheme.colors.surfaceBackground,
    ) {
    }
}

/**
 * Renders the empty card alone on a plain background in the IDE preview pane.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDiscountSkeleton() {
    DiscountSkeleton()
}

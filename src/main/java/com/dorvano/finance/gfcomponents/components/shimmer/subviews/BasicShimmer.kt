/*
 * Draws one full-width, rounded placeholder block for loading states, in one of two fixed heights
 * chosen by a flag. Padding comes after the height in the chain, so the outer height includes the
 * top inset and the visible block is shorter by that amount. Clip and alpha come before the
 * background, so the fill is both rounded and faded.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

@Composable
fun BasicShimmer(isLarge: Boolean? = false, alpha: Float = getAlphaForShimmer()) {
    // Only an explicit true picks the larger height; false and null both fall back to the smaller
    // one.
    val height = if (isLarge == true) Spacing.spacing200 else Spacing.spacing128
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(start = Spacing.spacing16, top = Spacing.spacing16, end = Spacing.spacing16)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .alpha(alpha)
            .background(
                GFComposeColor.shimmerBackground
            )
    )
}

@Preview
@Composable
fun BasicShimmerPreview() {
    BasicShimmer()
}

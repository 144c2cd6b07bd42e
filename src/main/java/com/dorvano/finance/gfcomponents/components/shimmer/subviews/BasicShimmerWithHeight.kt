/*
 * Draws the same padded, rounded, faded placeholder block as the flag-based shimmer, but lets the
 * caller set the outer height directly.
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
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

@Composable
fun BasicShimmerWithHeight(height: Dp = Spacing.spacing64, alpha: Float = getAlphaForShimmer()) {

    // The height given is the total height including the top padding, since padding follows it in
    // the chain; a height no larger than the top inset leaves no visible block.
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
fun BasicShimmerWithHeightPreview() {
    // Uses both defaults, so it shows the height given by Spacing.spacing64.
    BasicShimmerWithHeight()
}

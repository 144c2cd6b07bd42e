/*
 * Draws a loading placeholder for a transaction item: a rounded square followed by two narrow
 * rounded bars of different heights, spread across a full-width row. All three shapes use one
 * alpha so they fade together.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

@Composable
fun TransactionShimmer(
    alpha: Float = getAlphaForShimmer()
) {
    // SpaceAround gives each child equal space on both sides, leaving half-size gaps at the row
    // edges; CenterVertically centres the square and the shorter bar against the tallest child,
    // which sets the row height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing16),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background so the fill takes the rounded shape; alpha applies to
        // everything drawn after it.
        Spacer(modifier = Modifier
            .width(Spacing.spacing48)
            .height(Spacing.spacing48)
            .clip(RoundedCornerShape(Spacing.spacing10))
            .alpha(alpha)
            .background(color = GFComposeColor.shimmerColor))

        // This bar's corner radius matches its spacing16 width, so its top and bottom ends are
        // fully rounded.
        Spacer(modifier = Modifier
            .height(Spacing.spacing140)
            .width(Spacing.spacing16)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .alpha(alpha)
            .background(color = GFComposeColor.shimmerColor))

        // Same width and rounding as the previous bar but spacing80 tall, so it sits vertically
        // centred beside it.
        Spacer(modifier = Modifier
            .height(Spacing.spacing80)
            .width(Spacing.spacing16)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .alpha(alpha)
            .background(color = GFComposeColor.shimmerColor))
    }
}

/**
 * Renders with the default alpha.
 */
@Preview
@Composable
fun TransactionShimmerPreview() {
    TransactionShimmer()
}

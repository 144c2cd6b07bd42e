/*
 * Draws a loading placeholder for a dashboard hub item as a column of four full-width gray rounded
 * blocks, 64, 64, 192 and 256 dp tall, with 16 dp gaps between them. Every block uses the same
 * alpha, so a caller that varies that one value fades the whole placeholder together.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.foundation.layout.Spacer

/**
 * When the caller passes no alpha, the default comes from getAlphaForShimmer at composition time,
 * and that single value is shared by all four blocks.
 */
@Composable
fun DashboardHubItemShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    // The horizontal padding comes after the caller's modifier, so it insets the blocks 16 dp
    // inside whatever size the caller gives the column.
    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: clip comes before background, so the gray fill gets rounded
        // corners, and alpha comes ahead of background, so the fill is drawn at the given alpha.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacing64)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray1)
        )
        // The gap spacers have no background, so they stay transparent and only separate the
        // blocks by 16 dp.
        Spacer(
            modifier = Modifier
                .height(Spacing.spacing16)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacing64)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray1)
        )
        Spacer(
            modifier = Modifier
                .height(Spacing.spacing16)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacing192)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray1)
        )
        Spacer(
            modifier = Modifier
                .height(Spacing.spacing16)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacing256)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.ShimmerGray1)
        )
    }
}

@Preview
@Composable
private fun PreviewDashboardHubItemShimmer() {
    // The preview uses the default modifier and alpha.
    DashboardHubItemShimmer()
}

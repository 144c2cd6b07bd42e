/*
 * Draws a loading placeholder for one list row: a circular block at the start and two stacked
 * rounded bars beside it. Each shape is filled with the shimmer colour and faded by one shared
 * alpha. Nothing here animates on its own, so any change in the look comes from the alpha the
 * caller passes or the default returns.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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

/**
 * The alpha default is evaluated again at each call that leaves it out, so a caller can pass one
 * value to several placeholders to keep them fading together.
 */
@Composable
fun GFTransferItemShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    // The two padding calls add up: the top inset is applied first, then the left and right insets
    // on the already padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before alpha and background, so the shimmer colour is painted only inside the
        // circle and drawn at the given alpha.
        Spacer(
            Modifier
                .size(Spacing.spacing48)
                .clip(CircleShape)
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )

        // The start padding makes the gap after the circle, and fillMaxWidth then lets the bars'
        // column take all the width left in the row.
        Column(
            modifier = Modifier
                .padding(start = Spacing.spacing8)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                Modifier
                    .width(Spacing.spacing120)
                    .height(Spacing.spacing16)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
            // The top padding is inside the modifier chain, so it adds space above this bar and
            // separates it from the first one, while the bar keeps its set height below that
            // space.
            Spacer(
                Modifier
                    .padding(top = Spacing.spacing4)
                    .width(Spacing.spacing152)
                    .height(Spacing.spacing16)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
        }
    }
}

/**
 * The preview renders the placeholder with the default alpha and no extra modifier.
 */
@Preview
@Composable
fun TransferItemShimmerPreview() {
    GFTransferItemShimmer()
}

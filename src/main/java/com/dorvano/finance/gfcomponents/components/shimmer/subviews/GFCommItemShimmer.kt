/*
 * Draws a fixed-height loading placeholder row: a round avatar spot, two stacked text bars and a
 * taller trailing block, all filled with the shimmer color. Every block takes the same alpha
 * argument, so one value sets the transparency of the whole row. The caller's modifier is applied
 * first, and the fixed width, height and padding are appended after it.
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
 * Renders the placeholder with the default modifier and default alpha for the design-time preview.
 */
@Preview
@Composable
fun CommItemShimmerPreview() {
    GFCommItemShimmer()
}

/**
 * alpha defaults to whatever getAlphaForShimmer() returns at the call site; pass your own value to
 * set the transparency of every block at once.
 */
@Composable
fun GFCommItemShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    // Height is set before padding, so the blocks get spacing80 minus two spacing8 of vertical
    // room, and CenterVertically centers the children within that inner area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing80)
            .padding(vertical = Spacing.spacing8)
            .padding(horizontal = Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // clip comes before alpha and background, so the shimmer fill is cut to a circle and then
        // faded.
        Spacer(
            modifier = Modifier
                .size(Spacing.spacing48)
                .clip(CircleShape)
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        // weight(1f) gives this column all the width left after the circle and the trailing
        // column, which pushes the trailing block to the right edge.
        Column(
            modifier = Modifier
                .padding(start = Spacing.spacing16)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(
                modifier = Modifier
                    .width(Spacing.spacing64)
                    .height(Spacing.spacing16)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing4)
                    .width(Spacing.spacing152)
                    .height(Spacing.spacing16)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
        }
        // This column has no weight, so it is only as wide as its visible block.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The two weighted spacers split the leftover height equally, which centers the
            // spacing32-tall block vertically in the row.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            Spacer(
                modifier = Modifier
                    .width(Spacing.spacing64)
                    .height(Spacing.spacing32)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
        }
    }
}

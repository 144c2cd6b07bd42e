/*
 * Draws a loading placeholder for a notification row: a round avatar spot, three stacked text bars
 * and a small trailing block near the top. It follows the same layout as the comm item
 * placeholder, with three differences: it pads only the top, adds a third bar, and pins the
 * trailing block near the top instead of centering it. One alpha argument fades every block, and
 * the caller's modifier comes before the fixed sizing.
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
 * alpha defaults to getAlphaForShimmer(), evaluated at the call site. All five shimmer blocks use
 * this one value.
 */
@Composable
fun GFNotificationItemShimmer(
    modifier: Modifier = Modifier,
    alpha: Float = getAlphaForShimmer()
) {
    // Only top padding follows the fixed height, so the content room is spacing80 minus spacing16
    // and there is no bottom inset. CenterVertically centers the circle and the text column within
    // that room.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing80)
            .padding(top = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // clip comes before alpha and background, so the faded fill is circular.
        Spacer(
            modifier = Modifier
                .size(Spacing.spacing48)
                .clip(CircleShape)
                .alpha(alpha)
                .background(GFComposeColor.shimmerColor)
        )
        // weight(1f) takes all the width between the circle and the trailing column, which keeps
        // the trailing block at the right edge.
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
            // The third bar is narrower than the second (spacing128 against spacing152), so the
            // bars do not all end at the same point.
            Spacer(
                modifier = Modifier
                    .padding(top = Spacing.spacing4)
                    .width(Spacing.spacing128)
                    .height(Spacing.spacing16)
                    .clip(RoundedCornerShape(Spacing.spacing14))
                    .alpha(alpha)
                    .background(GFComposeColor.shimmerColor)
            )
        }
        // This column is unweighted, so its width is that of its widest child, the spacing32-wide
        // block.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed spacing8 gap above the block and a weighted spacer below it place the block
            // near the top of the column rather than centering it. The weighted spacer absorbs all
            // the remaining height.
            Spacer(
                modifier = Modifier
                    .height(Spacing.spacing8)
            )
            Spacer(
                modifier = Modifier
                    .width(Spacing.spacing32)
                    .height(Spacing.spacing16)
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

/**
 * Preview entry point that uses the default modifier and alpha.
 */
@Preview
@Composable
fun NotificationItemShimmerPreview() {
    GFNotificationItemShimmer()
}

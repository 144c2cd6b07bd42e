/*
 * Draws a loading placeholder row with two rounded shimmer bars, one pinned to the left edge and
 * one to the right, each of the given width and 12-step height. Either bar can be hidden with its
 * flag. The row fills the width and has 16-step padding on the top and sides but none at the
 * bottom.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

/**
 * The default alpha is computed by getAlphaForShimmer on every call where the caller does not pass
 * one.
 */
@Composable
fun SectionShimmerWithWidth(
    alpha: Float = getAlphaForShimmer(),
    width: Dp = Spacing.spacing80,
    showStart: Boolean = true,
    showEnd: Boolean = true
) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = Spacing.spacing16,
                top = Spacing.spacing16,
                end = Spacing.spacing16,
                bottom = 0.dp
            )
    ) {
        // Both references are created whatever the flags say, and a hidden bar is simply never
        // placed.
        val (startRef, endRef) = createRefs()

        if (showStart) Spacer(
            modifier = Modifier
                .constrainAs(startRef) {
                    // Linking both top and bottom to the parent centres the bar vertically, and
                    // the wrap-content row takes the bar's height.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .size(width, Spacing.spacing12)
                .clip(RoundedCornerShape(Spacing.spacing12))
                .alpha(alpha)
                .background(color = GFComposeColor.shimmerColor)
        )

        if (showEnd) Spacer(
            modifier = Modifier
                .constrainAs(endRef) {
                    // The two bars have no constraint between them, so if the width exceeds half
                    // the row, they overlap in the middle.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .size(width, Spacing.spacing12)
                .clip(RoundedCornerShape(Spacing.spacing12))
                .alpha(alpha)
                .background(color = GFComposeColor.shimmerColor)
        )
    }
}

@Preview
@Composable
fun SectionShimmerWithWidthPreview() {
    // With all defaults, this shows both bars at 80-step width.
    SectionShimmerWithWidth()
}

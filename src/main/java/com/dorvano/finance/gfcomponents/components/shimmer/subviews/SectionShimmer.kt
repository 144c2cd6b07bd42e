/*
 * Draws a loading placeholder for a section header: up to two equal-size rounded bars in a
 * full-width row. One bar is pinned to the start edge and one to the end edge. Both are faded by
 * the same alpha and filled with the shimmer color. A caller can animate the pulse by passing a
 * changing alpha, and each flag hides its bar on its own.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

@Composable
fun SectionShimmer(
    alpha: Float = getAlphaForShimmer(),
    showFirst: Boolean = true,
    showSecond: Boolean = true
) {

    // Padding is applied on start, top and end only, so any space below the row comes from
    // whatever follows it.
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = Spacing.spacing16, top = Spacing.spacing16, end = Spacing.spacing16),
        content = {
            val (firstRef, secondRef) = createRefs()

            if (showFirst) {
                // The corner radius equals the bar height, which is more than half of it, so the
                // ends round into a capsule; clip comes before background so the fill follows that
                // shape.
                Spacer(
                    modifier = Modifier
                        .constrainAs(firstRef) {
                            // Linking both top and bottom to the parent centers the bar vertically
                            // within the wrapped row height.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        }
                        .size(Spacing.spacing80, Spacing.spacing12)
                        .clip(RoundedCornerShape(Spacing.spacing12))
                        .alpha(alpha)
                        .background(GFComposeColor.shimmerColor)
                )
            }

            if (showSecond) {
                Spacer(
                    modifier = Modifier
                        .constrainAs(secondRef) {
                            // This bar mirrors the first on the end side, so with both shown they
                            // sit at opposite edges with empty space between.
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .size(Spacing.spacing80, Spacing.spacing12)
                        .clip(RoundedCornerShape(Spacing.spacing12))
                        .alpha(alpha)
                        .background(GFComposeColor.shimmerColor)
                )
            }
        })
}

@Preview
@Composable
fun SectionShimmerPreview() {
    // Uses all defaults, so both bars show at the default shimmer alpha.
    SectionShimmer()
}

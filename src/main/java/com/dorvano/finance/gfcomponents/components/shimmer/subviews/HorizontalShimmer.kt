/*
 * Draws a loading placeholder for a horizontal strip of items: count equal-width columns side by
 * side, each holding a rounded tile above a short rounded caption bar. All shapes use
 * GFComposeColor.shimmerColor at the single alpha given, so they fade together when the caller
 * changes it.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
fun HorizontalShimmer(
    alpha: Float = getAlphaForShimmer(),
    count: Int = 4
) {
    // Padding is 8 at the start and end and 16 on top, with none at the bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = Spacing.spacing8,
                top = Spacing.spacing16,
                end = Spacing.spacing8
            ),
        horizontalArrangement = Arrangement.Start
    ) {
        // Builds count columns. A count of zero or less gives an empty range, so only the padded,
        // empty row is drawn.
        for (i in 0 until count) {
            // weight(1F) gives each column an equal share of the row. With the default count of 4,
            // each column gets a quarter of the width inside the 8 of padding on each side.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 80 by 64 tile is centred in its column. If the column's share is narrower
                // than 80, the tile is held to that width.
                Spacer(
                    modifier = Modifier
                        .width(Spacing.spacing80)
                        .height(Spacing.spacing64)
                        .clip(RoundedCornerShape(Spacing.spacing10))
                        .alpha(alpha)
                        .background(GFComposeColor.shimmerColor)
                )
                // This is a plain 8-high gap between the tile and the caption; it has no
                // background, so nothing is drawn there.
                Spacer(modifier = Modifier.height(Spacing.spacing8))
                Spacer(
                    modifier = Modifier
                        .width(Spacing.spacing64)
                        .height(Spacing.spacing12)
                        .clip(RoundedCornerShape(Spacing.spacing10))
                        .alpha(alpha)
                        .background(GFComposeColor.shimmerColor)
                )
            }
        }
    }
}

/**
 * This preview renders the default four columns with the default alpha.
 */
@Preview
@Composable
fun HorizontalShimmerPreview() {
    HorizontalShimmer()
}

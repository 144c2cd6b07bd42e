/*
 * Draws a loading placeholder row of `count` tiles, each a rounded square over a shorter rounded
 * bar, all dimmed by one shared `alpha`. Unlike a weighted layout, each column is only as wide as
 * its content plus side padding. The Row's `SpaceEvenly` arrangement then spreads whatever width
 * remains. Each column ends with a spacer that adds space below the tile. The preview stacks three
 * rows with different counts to compare how the spacing changes.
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

/**
 * `alpha` defaults to the result of `getAlphaForShimmer()` at call time. A `count` of zero or less
 * draws no tiles, leaving only the padded empty row.
 */
@Composable
fun HubSectionShimmer(
    alpha: Float = getAlphaForShimmer(),
    count: Int = 4,
) {
    // `SpaceEvenly` splits the leftover width into `count + 1` equal gaps. For example, 3 tiles
    // get four gaps: one at each edge and one between each pair.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = Spacing.spacing8,
                top = Spacing.spacing16,
                end = Spacing.spacing8
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        repeat(count) {
            // The column's width is its widest child, the `spacing80` square, plus `spacing6` on
            // each side. This padding keeps neighbouring tiles apart even when there is little
            // leftover width.
            Column(
                modifier = Modifier.padding(horizontal = Spacing.spacing6),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Clipping before `alpha` and `background` makes the filled square show rounded
                // corners.
                Spacer(
                    modifier = Modifier
                        .size(size = Spacing.spacing80)
                        .clip(shape = RoundedCornerShape(Spacing.spacing10))
                        .alpha(alpha)
                        .background(color = GFComposeColor.shimmerBackground)
                )
                // This gap separates the square from the bar.
                Spacer(modifier = Modifier.height(Spacing.spacing8))
                // The narrower bar (`spacing64`) is centred under the square by the column's
                // `CenterHorizontally` alignment.
                Spacer(
                    modifier = Modifier
                        .width(Spacing.spacing64)
                        .height(Spacing.spacing12)
                        .clip(shape = RoundedCornerShape(Spacing.spacing10))
                        .alpha(alpha)
                        .background(color = GFComposeColor.shimmerBackground)
                )
                // The row has no bottom padding, so this trailing spacer is what gives each tile
                // space underneath.
                Spacer(modifier = Modifier.height(Spacing.spacing24))
            }
        }
    }
}

/**
 * The preview renders the default count of 4, then 3, then 1, stacked vertically, to compare the
 * `SpaceEvenly` spacing.
 */
@Composable
@Preview
fun PreviewHubSectionShimmer() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HubSectionShimmer()
        HubSectionShimmer(count = 3)
        // With one tile, `SpaceEvenly` leaves equal gaps on both sides, so the tile sits centred
        // in the row.
        HubSectionShimmer(count = 1)
    }
}

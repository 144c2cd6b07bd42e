/*
 * Draws a loading placeholder for a horizontal product slider, using no data and holding no state.
 * Each grey block is one BaseSkeletonBox, sized by the modifier passed to it.
 * HorizontalSliderProductsSkeleton stacks a full-width header bar above a row of four fixed-width
 * product cards, all inside a bordered surface card.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.waveShimmer

/**
 * Fills whatever bounds the caller's modifier gives with the shimmer base colour, rounded by
 * cornerRadius, which defaults to the theme's medium radius.
 */
@Composable
fun BaseSkeletonBox(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = AtlasTheme.radius.medium
) {
    // The caller's modifier comes first in the chain, so any padding it carries insets the
    // rounded, shimmering area rather than the outer box; clip comes before background and
    // waveShimmer so both are cut to the rounded shape.
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(cornerRadius))
                .background(color = AtlasTheme.colors.shimmerBase)
                .waveShimmer()

    )
}

@Composable
fun HorizontalSliderProductsSkeleton(modifier: Modifier = Modifier) {
    // Padding sits before background and border, so the large spacing is left outside the card and
    // the surface fill and border are drawn only inside it.
    Column(
        modifier
            .fillMaxWidth()
            .padding(AtlasTheme.spacing.large)
            .background(
                color = AtlasTheme.colors.surface,
                shape = RoundedCornerShape(AtlasTheme.radius.medium)
            )
            .border(
                BorderStroke(1.dp, AtlasTheme.colors.border.copy(alpha = 0.7f)),
                shape = (RoundedCornerShape(AtlasTheme.spacing.medium))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because height 40dp is set before the padding, the grey bar is 40dp minus the small top
        // inset, is inset by small on the left and right, and is flush at the bottom.
        BaseSkeletonBox(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(
                        AtlasTheme.spacing.small,
                        AtlasTheme.spacing.small,
                        AtlasTheme.spacing.small,
                        0.dp
                    )
        )

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))


        // The row neither scrolls nor wraps, so its four 103dp cards and three large gaps must
        // share the available width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    AtlasTheme.spacing.small, 0.dp, 0.dp, AtlasTheme.spacing.xsmall
                ),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The card count is fixed at four, whatever number of products later loads.
            repeat(4) {
                Column(
                    Modifier.size(103.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Image placeholder spanning the card's full width.
                    BaseSkeletonBox(
                        modifier =
                            Modifier.fillMaxWidth()
                                .height(103.dp),
                    )
                    Spacer(modifier = Modifier.height(8.dp))


                    BaseSkeletonBox(
                        modifier = Modifier
                            .size(52.dp)
                            .height(20.dp)
                    )

                    Spacer(modifier = Modifier.height(8.dp))


                    BaseSkeletonBox(
                        modifier = Modifier
                            .size(103.dp)
                            .height(20.dp)
                    )

                }
            }
        }
    }

}

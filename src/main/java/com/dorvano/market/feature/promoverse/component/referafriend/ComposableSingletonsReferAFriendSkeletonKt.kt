/*
 * Draws a grey loading placeholder with the same row layout as the refer-a-friend card: a column
 * of three rounded bars on the left and a rounded square on the right. Every block follows the
 * same modifier chain: size, clip to rounded corners, fill with skeletonBackground, then
 * waveShimmer. The clip comes before the background so the fill takes the rounded shape instead of
 * a sharp rectangle.
 */
package com.dorvano.market.feature.promoverse.component.referafriend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.waveShimmer

object ComposableSingletonsReferAFriendSkeletonKt {

    // Placeholder layout shown while the refer-a-friend card is loading
    val skeletonContent: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the column all the row width that the spacer and the 64 dp square
            // leave over, so the bars' sizes are measured inside that remainder.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xSmall),
            ) {
                // The top bar has a fixed 120 by 16 dp size, so it does not grow or shrink with
                // the card width.
                Box(
                    modifier = Modifier
                        .size(120.dp, 16.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.small))
                        .background(AtlasTheme.colors.skeletonBackground)
                        .waveShimmer()
                )
                // The middle line holds two short bars side by side, separated by the small
                // spacing.
                Row(horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small)) {
                    Box(
                        modifier = Modifier
                            .size(70.dp, 18.dp)
                            .clip(RoundedCornerShape(AtlasTheme.radius.small))
                            .background(AtlasTheme.colors.skeletonBackground)
                            .waveShimmer()
                    )
                    // This is the second, narrower bar of the middle line, drawn at 40 by 16 dp
                    // next to the 70 dp bar.
                    Box(
                        modifier = Modifier
                            .size(40.dp, 16.dp)
                            .width(40.dp)
                            .clip(RoundedCornerShape(AtlasTheme.radius.small))
                            .background(AtlasTheme.colors.skeletonBackground)
                            .waveShimmer()
                    )
                }
                // fillMaxWidth(0.75f) takes three quarters of the column's width, not the card's:
                // if the column gets 200 dp, this bar is 150 dp wide and 14 dp tall.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.75f)
                        .height(14.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.small))
                        .background(AtlasTheme.colors.skeletonBackground)
                        .waveShimmer()
                )
            }
            // The spacer keeps the weighted column from touching the square.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
            // The 64 dp square uses the medium radius rather than small, and it fills the
            // right-hand slot of the row.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(AtlasTheme.radius.medium))
                    .background(AtlasTheme.colors.skeletonBackground)
                    .waveShimmer()
            )
        }
    }
}

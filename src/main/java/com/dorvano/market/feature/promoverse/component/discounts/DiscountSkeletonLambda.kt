/*
 * Draws a static placeholder layout of rounded blocks in the theme skeleton colour, each carrying
 * the waveShimmer effect. The layout is a half-width heading bar, a divider strip, a row of four
 * chips, a wide banner and three equal cards, stacked with md gaps inside lg padding. It is held
 * as a @Composable () -> Unit value rather than a function, so it can be handed to anything that
 * takes a composable slot. It reads only AtlasTheme and keeps no state.
 */
package com.dorvano.market.feature.promoverse.component.discounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.waveShimmer

internal val skeletonLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(AtlasTheme.spacing.lg),
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.md),
        horizontalAlignment = Alignment.Start
    ) {
        // In each block, clip comes before background and waveShimmer, so both the fill and the
        // shimmer are cut to the rounded shape. Moving clip after them would leave square corners.
        Box(
            modifier = Modifier.fillMaxWidth(0.5f).height(24.dp)
                .clip(RoundedCornerShape(AtlasTheme.radius.sm))
                .background(AtlasTheme.colors.skeleton)
                .waveShimmer()
        )

        // The divider uses a fixed colour literal rather than a theme colour, so it does not
        // change with AtlasTheme colours.
        Spacer(
            modifier = Modifier.fillMaxWidth().height(AtlasTheme.spacing.xs)
                .background(Color(0xFFF0ECFA))
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.sm),
            verticalAlignment = Alignment.Top
        ) {
            // The chips have a fixed 72dp width, so the row needs 4 × 72 = 288dp plus three sm
            // gaps whatever the screen width.
            repeat(4) {
                Box(
                    modifier = Modifier.width(72.dp).height(28.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.md))
                        .background(AtlasTheme.colors.skeleton)
                        .waveShimmer()
                )
            }
        }

        Box(
            modifier = Modifier.fillMaxWidth().height(60.dp)
                .clip(RoundedCornerShape(AtlasTheme.radius.md))
                .background(AtlasTheme.colors.skeleton)
                .waveShimmer()
        )

        // Skeleton: three card placeholders
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.md),
            verticalAlignment = Alignment.Top
        ) {
            // Each card column has weight 1f, so the three columns share equally the row width
            // left after two md gaps. For example, a 360dp row with 16dp gaps gives (360 − 32) / 3
            // ≈ 109dp per card.
            repeat(3) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.sm),
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(100.dp)
                            .clip(RoundedCornerShape(AtlasTheme.radius.md))
                            .background(AtlasTheme.colors.skeleton)
                            .waveShimmer()
                    )
                    // This short label line is a fixed 60dp wide and uses a literal 8dp corner
                    // radius instead of a theme radius.
                    Box(
                        modifier = Modifier.width(60.dp).height(16.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AtlasTheme.colors.skeleton)
                            .waveShimmer()
                    )
                    // The last line fills the card width, unlike the fixed-width label above it.
                    Box(
                        modifier = Modifier.fillMaxWidth().height(16.dp)
                            .clip(RoundedCornerShape(AtlasTheme.radius.sm))
                            .background(AtlasTheme.colors.skeleton)
                            .waveShimmer()
                    )
                }
            }
        }
    }
}

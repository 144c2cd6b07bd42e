/*
 * Draws a placeholder layout of rounded boxes painted with a shimmer brush, stacked as a title
 * bar, a description bar, a select-all row, five product rows and a pair of side-by-side buttons.
 * All shapes are fixed sizes or spacing tokens, so no data is needed to draw it. The caller
 * supplies only the outer modifier.
 */
package com.dorvano.market.feature.movebasket.screen.skeleton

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.Spacing.SpacingTokens
import com.dorvano.market.feature.movebasket.screen.Divider

/**
 * Takes no state, so it always draws the same layout apart from the shimmer animation.
 */
@Composable
fun MoveBasketSkeleton(modifier: Modifier) {
    // The 16dp padding is added after the caller's modifier, so it sits inside whatever size or
    // background the caller sets.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One brush is created once here and reused by every box in this function, so those boxes
        // share the same shimmer.
        val brush = shimmerEffect()

        // Title
        Box(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.xLarge)
                .fillMaxWidth()
                .height(24.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .background(brush = brush)
        )

        // Fixed gaps rather than arrangement spacing, so each gap can differ from the others.
        Spacer(Modifier.height(18.dp))

        // Description
        Box(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.medium)
                .fillMaxWidth()
                .height(12.dp)
                .clip(shape = RoundedCornerShape(SpacingTokens.xSmall))
                .background(brush = brush)
        )

        Spacer(Modifier.height(18.dp))

        // Select All row skeleton
        Row(
            modifier = Modifier.padding(bottom = SpacingTokens.xLarge),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checkbox placeholder
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(SpacingTokens.xSmall))
                    .size(20.dp)
                    .background(brush = brush)
            )

            // Separates the checkbox placeholder from its label placeholder.
            Spacer(Modifier.width(8.dp))

            // "Select All" text placeholder
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(SpacingTokens.xSmall))
                    .height(12.dp)
                    .width(112.dp)
                    .background(brush = brush)
            )

            // A weighted spacer takes all width left in the row, which pushes the next box to the
            // right edge.
            Spacer(Modifier.weight(1f))

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(SpacingTokens.xSmall))
                    .height(16.dp)
                    .width(74.dp)
                    .background(brush = brush)
            )
        }

        // Product row skeleton
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The range 0..4 is inclusive, so it draws five rows, each with a divider above it and
            // none after the last.
            for (i in 0..4) {
                Divider()
                ShimmerProductRowItem(modifier = Modifier.padding(vertical = SpacingTokens.xLarge))
            }
        }

        // Button skeleton
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // First button placeholder
            Box(
                modifier = Modifier
                    .height(50.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(SpacingTokens.xSmall))
                    .background(brush = brush)
            )

            // Both buttons have weight 1, so they split the width left after this gap. For
            // example, 328dp of inner width minus 12dp gives 158dp each.
            Spacer(Modifier.width(12.dp))

            // Second button placeholder
            Box(
                modifier = Modifier
                    .height(50.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(SpacingTokens.xSmall))
                    .background(brush = brush)
            )
        }
    }
}

@Preview
@Composable
fun MoveBasketSkeletonPreview() {
    // Passes a bare Modifier; the 16dp inner padding still applies.
    MoveBasketSkeleton(Modifier)
}

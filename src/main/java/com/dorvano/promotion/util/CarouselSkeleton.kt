/*
 * Draws a loading placeholder for a carousel: one row of `count` rounded, surface-coloured boxes,
 * each with `waveShimmerLoading` applied. The preview shows five boxes inside `AtlasTheme`.
 */
package com.dorvano.promotion.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme

@Composable
fun CarouselSkeleton(count: Int) {

    // The row fills its parent and uses `CenterVertically`, so the 160dp boxes sit centred against
    // the taller first box.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = AtlasTheme.spacing.large100Dp,
                bottom = AtlasTheme.spacing.large27Dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A `count` of zero or less runs no iterations, so the row stays empty.
        repeat(count) { index ->

            // The first item is taller than the rest
            val height = if (index == 0) 194.dp else 160.dp

            // `size` comes before `padding`, so each slot is 160dp wide. The clipped, coloured
            // area is narrower by twice `large72Dp`, which leaves the horizontal padding as the
            // visible gap between boxes.
            Box(
                modifier = Modifier
                    .size(width = 160.dp, height = height)
                    .padding(horizontal = AtlasTheme.spacing.large72Dp)
                    .clip(
                        RoundedCornerShape(AtlasTheme.spacing.large100DpAlias2)
                    ).background(
                        color = AtlasTheme.colors.surface,
                    )
                    .waveShimmerLoading()
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CarouselSkeletonPreview() {
    AtlasTheme {
        CarouselSkeleton(count = 5)
    }
}

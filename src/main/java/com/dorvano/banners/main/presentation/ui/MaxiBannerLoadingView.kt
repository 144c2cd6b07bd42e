/*
 * Draws a placeholder for a maxi banner while its data loads. It is a full-width block of the
 * given height, tinted with a theme colour, with two shimmering rounded bars stacked near its
 * bottom edge. MaxiBannersLayout passes the same height here as to the loaded banner, so the slot
 * keeps its size when content arrives.
 */
package com.dorvano.banners.main.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.waveShimmer

/**
 * MaxiBannerLoadingView represents Shimmer/Loading layout for maxi banners
 *
 */
@Composable
fun MaxiBannerLoadingView(
    modifier: Modifier = Modifier,
    height: Dp,
) {
    // BottomCenter pins the column of bars to the bottom middle of the block.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(height)
                .background(AtlasTheme.colors.z1()),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The inner padding keeps the bars off the block's edges, and spacedBy puts a fixed theme
        // gap between the two bars.
        Column(
            modifier = Modifier.padding(AtlasTheme.spacing.v()),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.o()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Clip comes before background, so the fill is drawn inside the rounded corners, and
            // the shimmer modifier is added after both.
            Box(
                modifier =
                    modifier
                        .size(width = 189.dp, height = 20.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.s()))
                        .background(AtlasTheme.colors.E1())
                        .waveShimmer(),
            )

            // The second bar is smaller than the first: 164 by 14 dp against 189 by 20 dp.
            Box(
                modifier =
                    modifier
                        .size(width = 164.dp, height = 14.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.s()))
                        .background(AtlasTheme.colors.E1())
                        .waveShimmer(),
            )
        }
    }
}

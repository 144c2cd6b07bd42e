/*
 * Draws one rounded text placeholder with the wave shimmer, sized by the theme's xLarge spacing in
 * height and 108 dp in width.
 */
package com.dorvano.promotion.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

/**
 * Padding comes before clip, shimmer and background in the chain, so those three apply only inside
 * the horizontal xLarge insets of the 108 dp box.
 */
@Composable
fun TextSkeleton() =
    Box(
        modifier = Modifier
            .height(AtlasTheme.spacing.xLarge)
            .width(108.dp)
            .padding(
                horizontal = AtlasTheme.spacing.xLarge
            )
            .fillMaxWidth(0.5f)
            .clip(RoundedCornerShape(AtlasTheme.spacing.xSmall))
            .waveShimmerLoading()
            .background(AtlasTheme.colors.surface)
    )

/*
 * Holds the color, shape and infinitely repeating float animation used to draw an image's loading
 * shimmer. The companion keeps one shared default built from the theme's shimmer color and rounded
 * corners of spacing16.
 */
package com.dorvano.finance.gfcomponents.components.gfimage

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * A wrapper for shimmer properties of images
 *
 * @param color Shimmer color
 * @param shape `androidx.compose.ui.graphics.Shape` type shimmer shape
 * @param animationSpec [InfiniteRepeatableSpec]
 *
 */
@Immutable
data class ImageShimmer(
    val color: Color,
    val shape: Shape,
    val animationSpec: InfiniteRepeatableSpec<Float>
) {
    companion object {
        /**
         * This instance is built once, when the companion object initializes. Each tween leg lasts
         * 1000 ms, and RepeatMode.Reverse plays it back again, so one forward-and-back cycle takes
         * 2000 ms.
         */
        private val defaultShimmer = ImageShimmer(
            color = GFComposeColor.shimmerColor,
            shape = RoundedCornerShape(Spacing.spacing16),
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1000,
                    easing = FastOutSlowInEasing
                ),
                repeatMode = RepeatMode.Reverse
            )
        )

        /**
         * The getter returns the same cached instance on every call rather than building a new
         * spec each time.
         */
        val default get() = defaultShimmer
    }
}

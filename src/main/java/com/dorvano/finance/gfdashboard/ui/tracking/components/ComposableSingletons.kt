/*
 * Holds a reusable composable lambda that draws a full-width strip of fixed height. The strip is a
 * vertical gradient from fully transparent white to opaque white, written as content for an
 * AnimatedVisibility block.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

/**
 * Because this is an object, the lambda is created once and the same instance is shared by every
 * caller.
 */
object ComposableSingletons {
    // Full-width strip fading from transparent to white, shown inside AnimatedVisibility
    val fadeOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(Spacing.spacing72)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color.White.copy(alpha = 0.0f), Color.White)
                    )
                )
        )
    }
}

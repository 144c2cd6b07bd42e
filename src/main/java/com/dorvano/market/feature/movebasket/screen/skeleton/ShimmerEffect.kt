/*
 * Produces an animated gradient brush for skeleton placeholders. One infinite transition drives
 * two linear float animations of 900 ms each, and each restarts from its start value. Their
 * current values place the gradient's start and end points. Both animations share duration and
 * easing, so the band moves diagonally: at 450 ms x is 300 and y is 150, so the gradient runs from
 * (300, 150) to (600, 300).
 */
package com.dorvano.market.feature.movebasket.screen.skeleton

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun shimmerEffect(): Brush {

    // The last two stops are equal, so only the first part of the gradient changes tone.
    val colors = listOf(
        Color(color = 0xFFF7F7F7),
        Color(color = 0xFFEDEDED),
        Color(color = 0xFFEDEDED),
    )

    val transition = rememberInfiniteTransition(label = "")

    val translateAnimation = transition.animateFloat(
        initialValue = -200f,
        targetValue = 800f,
        animationSpec = infiniteRepeatable(
            animation = tween(900, 0, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    val translateAnimationY = transition.animateFloat(
        initialValue = -100f,
        targetValue = 400f,
        animationSpec = infiniteRepeatable(
            animation = tween(900, 0, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = ""
    )

    // Reading the State values here makes the calling composable recompose on each animation
    // frame, so a new brush is returned every frame.
    return Brush.linearGradient(
        colors,
        start = Offset(translateAnimation.animatedOffsetX(), translateAnimationY.animatedOffsetY()),
        end = Offset(
            translateAnimation.animatedOffsetX() + 300f,
            translateAnimationY.animatedOffsetY() + 150f
        )
    )
}

private fun State<Float>.animatedOffsetX(): Float {
    return this.value
}

private fun State<Float>.animatedOffsetY(): Float {
    return this.value
}

package com.dorvano.food.ui.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

suspend fun preScrollOffsetAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    offset: Offset,
    minHeight: MutableFloatState
) {
    // Adds the scroll delta, floored by minHeight; e.g. 100 - 60 with an 80 floor gives 80.
    val target =
        (animatable.value + offset.y).coerceAtLeast(minHeight.floatValue)
    // snapTo jumps straight to the value, no animation.
    animatable.snapTo(target)
}

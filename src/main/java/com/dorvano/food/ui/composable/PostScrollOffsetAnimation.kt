package com.dorvano.food.ui.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset

suspend fun postScrollOffsetAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    offset: Offset,
    maxHeight: MutableFloatState
) {
    // Adds the scroll delta, capped by maxHeight; e.g. 300 + 50 with a 320 cap gives 320.
    val target =
        (animatable.value + offset.y).coerceAtMost(maxHeight.floatValue)
    // snapTo jumps straight to the value, no animation.
    animatable.snapTo(target)
}

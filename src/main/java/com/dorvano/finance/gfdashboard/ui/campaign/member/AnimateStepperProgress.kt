/*
 * Animates a stepper progress value to target, with a duration scaled by that target so a fuller
 * bar takes longer.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateStepperProgress(
    animatable: Animatable<Float, AnimationVector1D>,
    target: Float,
    duration: Int
) {
    animatable.animateTo(
        targetValue = target,
        animationSpec = tween(
            durationMillis = (duration * target).toInt(),
            easing = FastOutSlowInEasing
        )
    )
}

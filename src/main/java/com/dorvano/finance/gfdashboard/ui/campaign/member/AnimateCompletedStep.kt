/*
 * Animates one completed-step marker to 1 over 350 ms, staggering steps so each starts after index
 * times duration milliseconds.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateCompletedStep(
    animatables: List<Animatable<Float, AnimationVector1D>>,
    index: Int,
    duration: Int
) {
    // getOrNull turns an out-of-range index into a no-op; index 2 with duration 200 waits 400 ms
    // before starting.
    animatables.getOrNull(index)?.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 350,
            delayMillis = (index * duration * 1.0f).toInt(),
            easing = FastOutSlowInEasing
        )
    )
}

/*
 * Suspends until the Animatable reaches targetValue under the given spring, or until another
 * animation on it interrupts this one.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec

suspend fun swipeRightJob(
        animatable: Animatable<Float, *>,
        targetValue: Float,
        spec: SpringSpec<Float>
) {
    animatable.animateTo(
            targetValue = targetValue,
            animationSpec = spec
    )
}

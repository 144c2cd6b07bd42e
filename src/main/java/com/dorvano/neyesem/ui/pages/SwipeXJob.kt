/*
 * Same body as swipeRightJob: springs the Animatable to targetValue with spec and suspends until
 * the animation ends or is interrupted.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec

suspend fun swipeXJob(
        animatable: Animatable<Float, *>,
        targetValue: Float,
        spec: SpringSpec<Float>
) {
    animatable.animateTo(
            targetValue = targetValue,
            animationSpec = spec
    )
}

/*
 * Suspends the caller while offset springs to target with the given spec, and resumes once it
 * settles.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec

internal suspend fun animateJobY(offset: Animatable<Float, AnimationVector1D>, target: Float, spec: SpringSpec<Float>) {
    offset.animateTo(target, spec)
}

/*
 * Jumps the given Animatable to 0 at once, cancelling any running animation.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable

suspend fun cardResetOffsetFirst(offset: Animatable<Float, *>) {
    offset.snapTo(0f)
}

/*
 * Same as cardResetOffsetFirst: snaps the Animatable to 0 without animating.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable

suspend fun cardResetOffsetSecond(offset: Animatable<Float, *>) {
    offset.snapTo(0f)
}

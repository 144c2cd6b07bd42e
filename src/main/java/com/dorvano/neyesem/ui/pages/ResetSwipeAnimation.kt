/*
 * Returns a card to rest instantly: both offsets snap to zero with no animation and the direction
 * goes back to None, while the disabled flag is left as it was.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.food.core.models.neyesem.SwipeDirection

internal suspend fun resetSwipeAnimation(offset: Animatable<Float, AnimationVector1D>, crossOffset: Animatable<Float, AnimationVector1D>, animDirection: MutableState<SwipeDirection>) {
    offset.snapTo(0f)
    crossOffset.snapTo(0f)
    setAnimDirection(animDirection, SwipeDirection.None)
}

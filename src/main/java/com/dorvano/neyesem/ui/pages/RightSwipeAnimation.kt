/*
 * Plays a button-triggered right swipe: the action is disabled and the direction set to Right
 * while the card slides out, then the swipe is reported and state is reset at once.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import com.food.core.models.neyesem.SwipeDirection

internal suspend fun rightSwipeAnimation(
    offset: Animatable<Float, AnimationVector1D>,
    distance: Float,
    spec: TweenSpec<Float>,
    onSwipe: (SwipeDirection, String) -> Unit,
    crossOffset: Animatable<Float, AnimationVector1D>,
    actionDisabled: MutableState<Boolean>,
    animDirection: MutableState<SwipeDirection>,
) {
    setActionDisabled(actionDisabled, true)
    setAnimDirection(animDirection, SwipeDirection.Right)
    // The positive target moves the card rightward; a distance of 300 animates to 600.
    offset.animateTo(distance * 2, spec)
    onSwipe(SwipeDirection.Right, "Button")
    // The reset follows onSwipe immediately, with no delay.
    offset.snapTo(0f)
    crossOffset.snapTo(0f)
    setAnimDirection(animDirection, SwipeDirection.None)
    setActionDisabled(actionDisabled, false)
}

/*
 * Plays a button-triggered downward swipe: the action is flagged disabled and the direction set to
 * Down, the card animates out, the swipe is reported, and after a pause everything is reset.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import com.food.core.models.neyesem.SwipeDirection
import kotlinx.coroutines.delay

internal suspend fun downSwipeAnimation(
    offset: Animatable<Float, AnimationVector1D>,
    distance: Float,
    spec: TweenSpec<Float>,
    onSwipe: (SwipeDirection, String) -> Unit,
    crossOffset: Animatable<Float, AnimationVector1D>,
    actionDisabled: MutableState<Boolean>,
    animDirection: MutableState<SwipeDirection>,
) {
    setActionDisabled(actionDisabled, true)
    setAnimDirection(animDirection, SwipeDirection.Down)
    // animateTo suspends until the tween ends, so onSwipe runs only once the card is fully out; a
    // distance of 300 gives a target of 600.
    offset.animateTo(distance * 2, spec)
    onSwipe(SwipeDirection.Down, "Button")
    // Keeps the card off-screen for 1500 ms before both offsets snap back.
    delay(1500L)
    crossOffset.snapTo(0f)
    offset.snapTo(0f)
    setAnimDirection(animDirection, SwipeDirection.None)
    setActionDisabled(actionDisabled, false)
}

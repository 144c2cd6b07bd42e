/*
 * Settles a card after a drag: past swipeThreshold sideways it is flung off, past dismissThreshold
 * downward it is dismissed, otherwise it springs back to center.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.food.core.models.neyesem.SwipeDirection
import kotlinx.coroutines.delay
import kotlin.math.abs

suspend fun cardSwipeSettle(
        offsetX: Animatable<Float, *>,
        swipeThreshold: Float,
        onSwiped: (SwipeDirection, String) -> Unit,
        offsetY: Animatable<Float, *>,
        dismissThreshold: Float,
        onDrag: (Offset) -> Unit,
        direction: MutableState<SwipeDirection>,
) {
    // Horizontal wins when a drag passes both thresholds.
    if (abs(offsetX.value) > swipeThreshold) {
        val swipeDirection =
                if (offsetX.value > 0) SwipeDirection.Right else SwipeDirection.Left
        // Flings the card out to twice its current offset before onSwiped fires.
        offsetX.animateTo(offsetX.value * 2, spring())
        onSwiped(swipeDirection, "Swiped")
    } else if (offsetY.value > dismissThreshold) {
        onSwiped(SwipeDirection.Down, "Swiped")
        onDrag(Offset.Zero)
        // Holds the card down for 1.5 seconds after dismissal before springing it back to the top.
        delay(1500L)
        offsetY.animateTo(0f, spring())
    } else {
        onDrag(Offset.Zero)
        offsetX.animateTo(0f, spring())
        offsetY.animateTo(0f, spring())
        setAnimDirection(direction, SwipeDirection.None)
    }
}

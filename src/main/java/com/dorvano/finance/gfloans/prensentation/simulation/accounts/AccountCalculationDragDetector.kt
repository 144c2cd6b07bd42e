package com.dorvano.finance.gfloans.prensentation.simulation.accounts

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * State ends false unless this press passes horizontal slop; a cancelled press leaves it false.
 */
internal suspend fun AwaitPointerEventScope.awaitDragAfterPress(state: MutableState<Boolean>) {
    // Wait for first down (won't consume)
    val down = awaitFirstDown(requireUnconsumed = true)

    // Reset drag flag
    state.value = false

    // Mark as dragged once the horizontal touch slop is reached
    awaitHorizontalTouchSlopOrCancellation(down.id) { _, _ ->
        state.value = true
    }
}

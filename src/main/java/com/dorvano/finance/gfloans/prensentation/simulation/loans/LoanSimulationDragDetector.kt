/*
 * Reports whether a pointer gesture's latest horizontal move went left, through a caller-owned
 * MutableState.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

internal suspend fun AwaitPointerEventScope.detectDragDirection(dragging: MutableState<Boolean>) {
    val down = awaitFirstDown()
    // Cleared on each press, so a tap with no drag leaves it false.
    dragging.value = false
    // Every move overwrites the flag, so only the last move counts; a zero x change counts as not
    // left.
    horizontalDrag(down.id) { change: PointerInputChange ->
        dragging.value = change.positionChange().x < 0f
    }
}

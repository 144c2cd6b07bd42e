/*
 * Lets a sheet be dragged downwards and, on release, either asks to close it or snaps it back. The
 * caller owns the state: offsetY is the sheet's displacement, aggregatedDelta sums the current
 * drag's raw movement, and velocityTracker holds a tracker only while a drag is in progress.
 * dragBottomSheet runs gestures one after another, and dragBottomSheetGesture handles each one.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

internal suspend fun PointerInputScope.dragBottomSheet(
    thresholdPx: Float,
    onCloseRequested: () -> Unit,
    offsetY: MutableFloatState,
    velocityTracker: MutableState<VelocityTracker?>,
    aggregatedDelta: MutableFloatState,
) {
    // Read once, before any gesture, so every later drag clamps against this height.
    val containerHeight = size.height
    // Starts waiting for a new touch each time the previous gesture finishes.
    forEachGesture {
        dragBottomSheetGesture(
            containerHeight = containerHeight,
            thresholdPx = thresholdPx,
            onCloseRequested = onCloseRequested,
            offsetY = offsetY,
            velocityTracker = velocityTracker,
            aggregatedDelta = aggregatedDelta,
        )
    }
}

/**
 * One drag: the sheet follows the finger downwards (never above its resting place nor below the
 * container), and on release it closes when dragged past thresholdPx, or springs back otherwise.
 */
private suspend fun PointerInputScope.dragBottomSheetGesture(
    containerHeight: Int,
    thresholdPx: Float,
    onCloseRequested: () -> Unit,
    offsetY: MutableFloatState,
    velocityTracker: MutableState<VelocityTracker?>,
    aggregatedDelta: MutableFloatState,
) {
    awaitPointerEventScope {
        val down = awaitFirstDown(requireUnconsumed = false)
        val tracker = VelocityTracker()
        velocityTracker.value = tracker
        aggregatedDelta.floatValue = 0f
        tracker.addPosition(down.uptimeMillis, down.position)
        verticalDrag(down.id) { change ->
            val delta = change.positionChange().y
            aggregatedDelta.floatValue += delta
            // Unlike aggregatedDelta, the offset is clamped: at 100 a delta of -150 gives 0, and
            // in an 800 px container 780 plus 50 gives 800.
            offsetY.floatValue = (offsetY.floatValue + delta).coerceIn(0f, containerHeight.toFloat())
            tracker.addPosition(change.uptimeMillis, change.position)
            change.consume()
        }
        // Strictly greater, so an offset exactly equal to thresholdPx springs back to 0.
        if (offsetY.floatValue > thresholdPx) {
            onCloseRequested()
        } else {
            offsetY.floatValue = 0f
        }
        velocityTracker.value = null
    }
}

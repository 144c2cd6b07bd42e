package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker

internal suspend fun PointerInputScope.dragBottomSheet(
    thresholdPx: Float,
    onCloseRequested: () -> Unit,
    offsetY: MutableFloatState,
    velocityTracker: MutableState<VelocityTracker?>,
    aggregatedDelta: MutableFloatState,
) {
    // Height is read once when input handling starts; later gestures reuse it even if the layout
    // resizes.
    val containerHeight = size.height
    // Each gesture restarts here, while offset, velocity and delta live in the caller's state
    // holders across gestures.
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

package com.dorvano.moov.camera.shared.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

suspend fun clearFocusAfterDelay(focusOffsetState: MutableState<Offset?>) {
    // Waits 1250 ms; if the coroutine is cancelled here, the offset is never cleared.
    delay(1250)
    focusOffsetState.value = null
}

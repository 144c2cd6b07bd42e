package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Consumes the down in the initial pass so children never receive the touch
internal suspend fun AwaitPointerEventScope.disableTouch() {
    // requireUnconsumed = false also catches downs other handlers already consumed; the Initial
    // pass reaches this parent before its children.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        .consume()
    waitForUpOrCancellation(pass = PointerEventPass.Initial)
}

/*
 * Maps pointer presses to true and releases to false on the drag callback.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation.screen

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType

internal suspend fun AwaitPointerEventScope.detectHorizontalDrag(
    onDragChanged: ((Boolean) -> Unit)?
) {
    // This never returns normally; it runs until the pointer input coroutine is cancelled.
    while (true) {
        val event = awaitPointerEvent()
        // Move and all other event types fall through without a callback.
        when (event.type) {
            PointerEventType.Press -> onDragChanged?.invoke(true)
            PointerEventType.Release -> onDragChanged?.invoke(false)
        }
    }
}

package com.dorvano.finance.gfloans.prensentation.loan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

// Runs the action once the next frame has been drawn.
internal fun invokeAfterNextFrame(
    scope: CoroutineScope,
    action: () -> Unit,
) {
    // The caller is not blocked. If scope is cancelled before the frame arrives, action never
    // runs.
    scope.launch {
        awaitFrame()
        action()
    }
}

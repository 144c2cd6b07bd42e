/*
 * Sends each tap through safeClickManager.processEvent with 0 when immediateFirstExecution is set
 * and 600 otherwise; processEvent decides whether and when onClick runs.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.dorvano.finance.gfcomponents.base.SafeClickManager

internal suspend fun PointerInputScope.safePointerInput(
    safeClickManager: SafeClickManager,
    immediateFirstExecution: Boolean,
    onClick: () -> Unit,
) {
    detectTapGestures(
        onTap = {
            safeClickManager.processEvent(
                if (immediateFirstExecution) 0L else 600L,
            ) {
                onClick()
            }
        },
    )
}

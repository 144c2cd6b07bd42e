/*
 * Clears focus on every tap, then runs onClick if one is given; with a null onClick only the focus
 * is cleared.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.hideKeyboardOnClick(
    focusManager: FocusManager,
    onClick: (() -> Unit)?,
) {
    detectTapGestures(onTap = {
        focusManager.clearFocus()
        onClick?.invoke()
    })
}

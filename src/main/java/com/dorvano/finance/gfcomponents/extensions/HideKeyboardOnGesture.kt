/*
 * Clears focus as soon as any press begins and again if it completes as a tap, so presses that
 * never become taps also drop focus.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.hideKeyboardOnGesture(
  focusManager: FocusManager,
) {
  detectTapGestures(
    onPress = {
      focusManager.clearFocus()
    },
    onTap = {
      focusManager.clearFocus()
    },
  )
}

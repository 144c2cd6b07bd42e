@file:JvmName("KeyboardStateKt")

package com.dorvano.finance.gfcomponents.base

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * This function is based on window visible display frame.
 * And it used for keypad height from bottom of the device.
 *
 * @return int
 */
@Composable
fun getKeypadHeight(): Int {
    // Read once per composition; nothing here recomposes when the keyboard opens or closes.
    val view = LocalView.current
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    // Example: root height 2400 and visible frame bottom 1600 give 800 px hidden.
    return view.rootView.height - rect.bottom
}

/**
 *
 * This function returns a [State<KeyboardState>] object with information
 * about [KeyboardState] in order to get/observe actual Keyboard state without any delays.
 */
@Composable
fun keyboardAsState(): State<KeyboardState> {
    // Remembered across recompositions; stays Closed until a layout pass after registration.
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }
    val view = LocalView.current
    // Keyed on the view, so a new view disposes the old listener before re-registering.
    DisposableEffect(key1 = view) {
        registerKeyboardListener(
            view = view,
            state = keyboardState,
            scope = this
        )
    }
    return keyboardState
}

/**
 * Register [ViewTreeObserver.OnGlobalLayoutListener] onto a [View] in order to get
 * [View.getWindowVisibleDisplayFrame] from global layout.
 */
fun registerKeyboardListener(
    view: View,
    state: MutableState<KeyboardState>,
    scope: DisposableEffectScope
): DisposableEffectResult {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        updateKeyboardState(
            view = view,
            state = state
        )
    }
    val viewTreeObserver = view.viewTreeObserver
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return object : DisposableEffectResult {
        override fun dispose() {
            // Reads the observer again instead of reusing the one above, since a view's observer
            // can be replaced; removes the same listener instance.
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

/**
 * Compute [View.getWindowVisibleDisplayFrame] into a [Rect] for the [View]
 * and set the resulting [KeyboardState] to [MutableState<KeyboardState>].
 *
 * The keyboard counts as opened when the hidden bottom part is more than 15% of the root view height.
 */
fun updateKeyboardState(view: View, state: MutableState<KeyboardState>) {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    val screenHeight = view.rootView.height
    val keypadHeight = screenHeight - rect.bottom

    // Example: a 2400 root gives a 360 threshold; 800 hidden is Opened, a 120 bar stays Closed.
    state.value = if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
        // keyboard is opened
        KeyboardState.Opened
    } else {
        // keyboard is closed
        KeyboardState.Closed
    }
}

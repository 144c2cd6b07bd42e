package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager

/**
 * [Modifier] that clears [FocusManager] focus after the software keyboard is hidden.
 *
 * Implementation detail: after focus is gained, we track [isImeVisible] via [rememberIsKeyboardOpen].
 * When the keyboard becomes visible, [isPendingClear] is set to `true`. Once the keyboard disappears
 * (`isImeVisible == false`) and [isPendingClear] is still set, we call [FocusManager.clearFocus].
 */
internal object ClearFocusOnKeyboardDismissModifier {

    private fun wasFocused(state: MutableState<Boolean>): Boolean = state.value

    private fun setWasFocused(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun isPendingClear(state: MutableState<Boolean>): Boolean = state.value

    private fun setPendingClear(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun isKeyboardVisible(state: State<Boolean>): Boolean = state.value

    private fun onFocusChanged(
        wasFocusedState: MutableState<Boolean>,
        pendingClearState: MutableState<Boolean>,
        focusState: FocusState,
    ) {
        // Acts only on a change in focus, so repeated events with the same state do not touch the
        // pending flag.
        if (wasFocused(wasFocusedState) != focusState.isFocused) {
            setWasFocused(wasFocusedState, focusState.isFocused)
            // Gaining focus resets any stale pending flag, so a keyboard close left from earlier
            // cannot clear the new focus.
            if (wasFocused(wasFocusedState)) setPendingClear(pendingClearState, false)
        }
    }

    /**
     * Attaches the clear-on-dismiss behavior to the [modifier] chain.
     *
     * @return A [Modifier] that observes focus and keyboard state and clears focus when the
     *   keyboard closes.
     */
    @Composable
    fun composedModifier(modifier: Modifier): Modifier {
        val wasFocusedState = remember { mutableStateOf(false) }
        val pendingClearState = remember { mutableStateOf(false) }
        // Keyboard tracking and the effect exist only while focused. Losing focus removes them
        // from composition and cancels the effect.
        if (wasFocused(wasFocusedState)) {
            val isImeVisible = rememberIsKeyboardOpen()
            val focusManager = LocalFocusManager.current
            // Keyed on visibility, so the block reruns on each open or close. Focus is cleared
            // only on a close that follows an open seen while focused.
            LaunchedEffect(isKeyboardVisible(isImeVisible)) {
                if (isKeyboardVisible(isImeVisible)) {
                    setPendingClear(pendingClearState, true)
                } else if (isPendingClear(pendingClearState)) {
                    focusManager.clearFocus()
                }
            }
        }
        // Remembered once. The states it captures are also remembered, so one callback serves
        // every recomposition.
        val onFocusEventFunction = remember {
            { focusState: FocusState -> onFocusChanged(wasFocusedState, pendingClearState, focusState) }
        }
        return modifier.onFocusEvent(onFocusEventFunction)
    }
}

/*
 * Holds a require screen's UI state as a StateFlow starting at EMPTY, with module-internal write
 * access through mutableUiState and read-only access through uiStateFlow. It also stores the
 * optional confirm and cancel callbacks that the fragment invokes on dismissal, and drops both in
 * onCleared.
 */
package com.dorvano.finance.gflogin.ui.security.require.base

import android.os.Bundle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseRequireViewModel : GFBankViewModel() {

    private val uiState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)

    /**
     * Both properties return the same flow instance; this one is for emitting new states.
     */
    internal val mutableUiState
        get() = uiState

    val uiStateFlow: StateFlow<GFUIState<Unit>>
        get() = uiState

    /**
     * While a callback is null, dismissal of that kind invokes nothing.
     */
    private var confirmListener: (() -> Unit)? = null
    private var cancelListener: (() -> Unit)? = null

    internal fun getConfirmListener() = confirmListener

    internal fun getCancelListener() = cancelListener

    internal fun setConfirmListener(value: (() -> Unit)?) {
        confirmListener = value
    }

    internal fun setCancelListener(value: (() -> Unit)?) {
        cancelListener = value
    }

    abstract fun applyArguments(args: Bundle?)

    override fun onCleared() {
        // The callbacks are cleared so that the cleared view model no longer refers to them.
        confirmListener = null
        cancelListener = null
        super.onCleared()
    }
}

/*
 * Ends the current bank authentication as soon as the view model is created, and publishes each
 * result of that call as a UI state through the base class's mutableUiState. Bank results and PIN
 * events become success, loading, empty or error states. A PIN request, a bank error and any
 * failure passed to handleErrors all carry startExpireFlow as their retry handler, so retrying
 * runs the whole cancellation again.
 */
package com.dorvano.finance.gflogin.ui.security.pin.expire

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gflogin.ui.security.require.base.BaseRequireViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hilt supplies the auth manager and the message box store, which is used to build the error
 * messages shown to the user.
 */
@HiltViewModel
class PinExpireViewModel @Inject constructor(
    private val bankManager: GFCommonBankContainer.AuthManager,
    private val messageBoxStore: GFMessageBoxStore
) : BaseRequireViewModel() {

    override fun applyArguments(args: Bundle?) {

    }

    init {
        // Constructor properties are assigned before this init block runs, so bankManager is ready
        // when the flow starts.
        startExpireFlow()
    }

    private fun startExpireFlow() {
        // Each call starts a new coroutine in viewModelScope, so it stops when the view model is
        // cleared.
        viewModelScope.launch {
            // handleErrors is applied after map, so it wraps the already-mapped flow and reuses
            // the same retry handler.
            bankManager.cancelAuth()
                // Maps each bank result to the matching UI state
                .map { result ->
                    when (result) {
                        is GFBankResult.Success -> GFUIState.Success(result.data)

                        is GFBankResult.Event -> when (result.event) {
                            is GFBankEvent.PinRequire ->
                                GFUIState.Error(
                                    RequiredActionException.Pin(
                                        RequiredOwner.GF,
                                        ::startExpireFlow
                                    )
                                )

                            is GFBankEvent.PinExpire ->
                                GFUIState.Error(RequiredActionException.PinExpired)

                            is GFBankEvent.PinDefine ->
                                GFUIState.Error(RequiredActionException.PinDefine)

                            is GFBankEvent.ConfirmationRequire ->
                                GFUIState.EMPTY
                        }

                        is GFBankResult.Error -> GFUIState.Error(
                            result.exception.toGFError(
                                messageBoxStore,
                                null,
                                retryHandler = ::startExpireFlow
                            )
                        )

                        is GFBankResult.Loading -> GFUIState.Loading(result.show)

                        is GFBankResult.EMPTY -> GFUIState.EMPTY
                    }
                }
                .handleErrors(messageBoxStore, null, retryHandler = ::startExpireFlow)
                .collect { mutableUiState.emit(it) }
        }
    }
}

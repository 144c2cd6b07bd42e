/*
 * Turns an auth-cancel call into UI state for the PIN definition screen. Creating the view model
 * starts the flow at once, and arguments play no part. Each bank result from the cancel call
 * becomes a GFUIState. Bank errors and PIN-related events become error states. Every state is
 * emitted into the inherited mutableUiState.
 */
package com.dorvano.finance.gflogin.ui.security.pin.define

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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class PinDefineViewModel @Inject constructor(
    private val bankManager: GFCommonBankContainer.AuthManager,
    private val messageBoxStore: GFMessageBoxStore
) : BaseRequireViewModel() {

    init {
        // The flow starts as soon as the view model is created, before any arguments reach
        // applyArguments.
        startDefineFlow()
    }

    /**
     * Empty on purpose here, so any Bundle, null included, leaves the running flow unchanged.
     */
    override fun applyArguments(args: Bundle?) {
    }

    /**
     * Public, so calling it again launches a second collection next to the one from init. Each
     * collection lives in viewModelScope and stops when the view model is cleared.
     */
    fun startDefineFlow() {
        viewModelScope.launch {
            // Failures thrown by this stream pass through handleErrors with the message box store
            // before collection.
            bankManager.cancelAuth()
                // Maps each bank result to the matching UI state
                .map { result ->
                    when (result) {
                        is GFBankResult.Success -> GFUIState.Success(result.data)
                        is GFBankResult.Error -> GFUIState.Error(result.exception.toGFError(messageBoxStore, null))
                        is GFBankResult.Loading -> GFUIState.Loading(result.show)
                        is GFBankResult.Event -> {
                            // PIN require, expire and define events are turned into errors
                            // carrying a RequiredActionException. ConfirmationRequire gives EMPTY
                            // instead.
                            when (result.event) {
                                is GFBankEvent.PinRequire -> GFUIState.Error(
                                    RequiredActionException.Pin(RequiredOwner.GF, null)
                                )

                                is GFBankEvent.PinExpire -> GFUIState.Error(
                                    RequiredActionException.PinExpired
                                )

                                is GFBankEvent.PinDefine -> GFUIState.Error(
                                    RequiredActionException.PinDefine
                                )

                                is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
                            }
                        }

                        // An EMPTY bank result maps straight to the EMPTY UI state.
                        GFBankResult.EMPTY -> GFUIState.EMPTY
                    }
                }
                .handleErrors(messageBoxStore, null)
                .collect(mutableUiState::emit)
        }
    }
}

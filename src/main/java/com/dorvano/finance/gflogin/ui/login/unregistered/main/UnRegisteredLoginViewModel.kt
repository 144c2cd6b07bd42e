/*
 * Requests a one-time password for an identification number and turns each bank result into a UI
 * state that the screen reads from a shared flow. onRegister stores the number, calls requestOtp,
 * maps every result or event to a GFUIState and emits it into uiState. Pin-define and pin-expire
 * events become errors whose retry reruns onRegister with the same number. A pin-required event
 * sends a SendPin UI event instead of an error.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankException
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFOtpModel
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class UnRegisteredLoginViewModel @Inject constructor(
    private val autManager: GFCommonBankContainer.AuthManager,
    private val bankContainer: GFCommonBankContainer,
    private val messageBoxStore: GFMessageBoxStore
) : GFBankViewModel() {

    /**
     * Created with default settings, so it keeps no replay: states emitted while nothing is
     * collecting are dropped, not delivered later.
     */
    private val uiState = MutableSharedFlow<GFUIState<GFOtpModel>>()
    fun getUiState(): SharedFlow<GFUIState<GFOtpModel>> = uiState

    /**
     * Holds the number from the most recent onRegister call; it is set inside the coroutine before
     * the request starts.
     */
    var tckn: String = ""


    /**
     * Each call launches its own collection, so repeated calls can have several requests emitting
     * into uiState at once.
     */
    fun onRegister(tckn: String) {
        viewModelScope.launch {
            this@UnRegisteredLoginViewModel.tckn = tckn
            // A MutableSharedFlow is also a FlowCollector, so collect(uiState) re-emits each
            // mapped state into it; exceptions thrown in the flow are turned into states by
            // handleErrors first.
            autManager.requestOtp(
                identificationNumber = tckn,
            ).map { result ->
                when (result) {
                    is GFBankResult.Success -> GFUIState.Success(result.data)
                    is GFBankResult.Event -> when (result.event) {
                        is GFBankEvent.PinDefine -> {
                            // Built from the same code and numbers as the pin-expire case; only
                            // the message text differs, and both retries rerun onRegister.
                            GFUIState.Error(
                                GFBankException(
                                    "SEAL-ACT-PINEXPIRE",
                                    bankContainer.providerType,
                                    "Unregister pin define",
                                    3
                                ).toGFError(
                                    messageBoxStore
                                ) { onRegister(tckn) }
                            )
                        }
                        is GFBankEvent.PinExpire -> {
                            GFUIState.Error(
                                GFBankException(
                                    "SEAL-ACT-PINEXPIRE",
                                    bankContainer.providerType,
                                    "Unregister pin expire",
                                    3
                                ).toGFError(
                                    messageBoxStore
                                ) { onRegister(tckn) }
                            )
                        }
                        is GFBankEvent.PinRequire -> {
                            // pin require
                            sendEvent(GFPinUiEvent.SendPin)
                            // EMPTY is emitted because the screen is told to show the PIN entry
                            // through the separate event sent just above.
                            GFUIState.EMPTY
                        }
                        is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
                    }
                    is GFBankResult.Error -> GFUIState.Error(
                        result.exception.toGFError(
                            messageBoxStore,
                            null
                        ) { onRegister(tckn) }
                    )
                    is GFBankResult.Loading -> GFUIState.Loading(result.show)
                    is GFBankResult.EMPTY -> GFUIState.EMPTY
                }
            }.handleErrors(messageBoxStore, null, retryHandler = { onRegister(tckn) })
                .collect(uiState)
        }
    }
}

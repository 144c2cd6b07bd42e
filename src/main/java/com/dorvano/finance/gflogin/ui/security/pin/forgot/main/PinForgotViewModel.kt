/*
 * Runs the forgot-PIN sequence: a password token is requested as soon as the view model is
 * created, and a successful token result starts the bank PIN update with that token and its
 * restriction list. Bank results are mapped to UI states and emitted into one shared flow, which
 * the screen reads through getUiState. A success also runs the completion use case. Every retry
 * hook restarts the sequence from the token request.
 */
package com.dorvano.finance.gflogin.ui.security.pin.forgot.main

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.addRetryHandlerSuccessMessageBoxes
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gflogin.domain.model.confirmation.PinOperationsModel
import com.dorvano.finance.gflogin.domain.usecase.legacy.CompleteGenericUseCase
import com.dorvano.finance.gflogin.domain.usecase.legacy.PasswordTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class PinForgotViewModel @Inject constructor(
    private val bankManager: GFCommonBankContainer.PinManager,
    internal val passwordTokenUseCase: PasswordTokenUseCase,
    internal val completeGenericUseCase: CompleteGenericUseCase,
    private val messageBoxStore: GFMessageBoxStore
) : GFBankViewModel() {
    /**
     * Has no replay, so any state emitted before the screen starts collecting is not delivered to
     * it.
     */
    private val uiState = MutableSharedFlow<GFUIState<PinOperationsModel>>()

    init {
        // Starts the token request during construction, so the first states may be emitted before
        // a collector exists.
        forgotPin()
    }



    /**
     * Launches a separate coroutine in viewModelScope, so collectLatest in forgotPin cancelling
     * its block does not stop a bank flow already started here.
     */
    fun bankForgotPin(pinUpdateToken: String, restrictionList: List<String>) {
        viewModelScope.launch {
            // Retrying goes back to the token request rather than calling updatePin again, so a
            // fresh token is fetched.
            val retry: () -> Unit = ::forgotPin
            // Map the bank results to UI states before publishing them
            bankManager.updatePin(pinUpdateToken, restrictionList).map { result ->
                when (result) {
                    is GFBankResult.Success -> GFUIState.Success(PinOperationsModel(null))
                    is GFBankResult.Event -> {
                        // PinDefine hides the loader and resets the PIN input. PinExpire and
                        // PinRequire become errors, with PinRequire carrying forgotPin as its
                        // callback. ConfirmationRequire publishes nothing meaningful.
                        when (result.event) {
                            is GFBankEvent.PinDefine -> {
                                sendEvent(GFPinUiEvent.ClearAndFocus)
                                GFUIState.Loading(false)
                            }
                            is GFBankEvent.PinExpire -> GFUIState.Error(RequiredActionException.PinExpired)
                            is GFBankEvent.PinRequire -> GFUIState.Error(
                                RequiredActionException.Pin(RequiredOwner.GF, ::forgotPin)
                            )
                            is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
                        }
                    }
                    is GFBankResult.Error -> GFUIState.Error(
                        result.exception.toGFError(messageBoxStore, null, defaultOnComplete = retry)
                    )
                    is GFBankResult.Loading -> GFUIState.Loading(result.isShow)
                    is GFBankResult.EMPTY -> GFUIState.EMPTY
                }
            }.handleErrors(
                messageBoxStore,
                null,
                defaultOnComplete = retry)
                .onEach {
                    // onEach runs before collect, so the completion use case runs before the
                    // Success state reaches uiState.
                    if (it is GFUIState.Success) {
                        completeGenericUseCase.invoke(Unit)
                    }
                }.collect(uiState)
        }
    }

    fun forgotPin() {
        viewModelScope.launch {
            val retry: () -> Unit = ::forgotPin
            // Each Success from this flow calls bankForgotPin, so two successes would start two
            // concurrent bank flows.
            passwordTokenUseCase.invoke(Unit, true)
                .addRetryHandlerSuccessMessageBoxes(false, retry)
                .handleErrors(null, isSilent = false, isDismissible = false, defaultOnComplete = retry)
                .collectLatest { state ->
                    // A successful token request continues with the bank flow; other states are published
                    when (state) {
                        is GFUIState.Success -> bankForgotPin(
                            state.data.pinUpdateToken,
                            state.data.restrictionList
                        )
                        is GFUIState.Error -> uiState.emit(state)
                        is GFUIState.Loading -> uiState.emit(state)
                        is GFUIState.EMPTY -> uiState.emit(state)
                    }
                }
        }
    }

    /**
     * Returns the flow as the read-only SharedFlow type, so the screen cannot emit into it.
     */
    fun getUiState(): SharedFlow<GFUIState<PinOperationsModel>> {
        return uiState
    }
}

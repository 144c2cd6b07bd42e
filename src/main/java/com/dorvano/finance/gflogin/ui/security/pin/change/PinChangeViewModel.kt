/*
 * Runs a PIN reset through the bank manager and turns its stream of results into UI states that a
 * screen observes. Each GFBankResult, or the bank event it carries, becomes a GFUIState and is
 * re-emitted on a shared flow. Error states and a required PIN pass changePin as the retry
 * callback, so retrying starts the whole flow again.
 */
package com.dorvano.finance.gflogin.ui.security.pin.change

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
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gflogin.domain.model.confirmation.PinOperationsModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class PinChangeViewModel @Inject constructor(
    private val bankManager: GFCommonBankContainer.PinManager,
    private val messageBoxStore: GFMessageBoxStore
) : GFBankViewModel() {

    /**
     * There is no replay, so a collector sees only the states emitted after it subscribes.
     */
    private val uiStateFlow: MutableSharedFlow<GFUIState<PinOperationsModel>> = MutableSharedFlow()

    val uiState: SharedFlow<GFUIState<PinOperationsModel>>
        get() = uiStateFlow

    // The PIN change flow starts as soon as the view model is created.
    init {
        changePin()
    }

    /**
     * Each call launches its own collection in viewModelScope, which ends when the view model is
     * cleared.
     */
    fun changePin() {
        viewModelScope.launch {
            // ConfirmationRequire and EMPTY both map to an empty UI state.
            bankManager.resetPin().map { result ->
                when (result) {
                    is GFBankResult.Success -> GFUIState.Success(PinOperationsModel(null))
                    is GFBankResult.Event -> when (val event = result.event) {
                        is GFBankEvent.PinDefine -> {
                            // PinDefine asks the PIN input to clear and take focus, then hides the
                            // loader.
                            sendEvent(GFPinUiEvent.ClearAndFocus)
                            GFUIState.Loading(false)
                        }
                        is GFBankEvent.PinExpire -> {
                            // An expired PIN gives an error with no retry handler, unlike
                            // PinRequire and bank errors.
                            GFUIState.Error(RequiredActionException.PinExpired)
                        }
                        is GFBankEvent.PinRequire -> GFUIState.Error(
                            RequiredActionException.Pin(
                                RequiredOwner.GF,
                                ::changePin
                            )
                        )
                        is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
                    }
                    is GFBankResult.Error -> GFUIState.Error(
                        result.exception.toGFError(
                            messageBoxStore,
                            null,
                            retryHandler = ::changePin
                        )
                    )
                    is GFBankResult.Loading -> GFUIState.Loading(result.show)
                    is GFBankResult.EMPTY -> GFUIState.EMPTY
                }
            }.handleErrors(
                messageBoxStore,
                null,
                retryHandler = ::changePin
            ).collect {
                // emit suspends until every current subscriber has taken the state, so a slow
                // subscriber holds back the next result.
                uiStateFlow.emit(it)
            }
        }
    }
}

/*
 * Runs a password check for a confirmation flow. validatePassword fetches a confirmation token for
 * the session user from the bank confirmation manager and maps each bank result or event to a UI
 * state. When the fetch succeeds, the token becomes the flow id of a validate-password use case
 * request, which is handed to the base run helper together with the same mutableState. PIN
 * requirements show up either as error states or as a one-off SendPin event on a separate shared
 * flow. Call setType before validatePassword, because the stored type goes into the request.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withpassword

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePasswordModel
import com.dorvano.finance.gfkyc.login.domain.usecase.ValidatePasswordUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
internal class GenericWithGFPasswordViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val bankManager: GFCommonBankContainer.ConfirmationManager,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
    private val messageboxStore: GFMessageBoxStore,
) : GFBaseViewModel() {

    /**
     * Shared by the token fetch and the validation step, so observers see one state stream for
     * both. It starts as EMPTY.
     */
    private val mutableState: MutableStateFlow<GFUIState<ValidatePasswordModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    private val state = mutableState.asStateFlow()

    /**
     * This flow has no replay, so a SendPin emitted while nothing is collecting is dropped.
     */
    private val events = MutableSharedFlow<GFPinUiEventWrapper>()

    /**
     * Stays null until setType is called, and is passed into the request as it stands.
     */
    private var type: String? = null


    private fun startValidation(flowId: String) {
        run(validatePasswordUseCase, ValidatePasswordUseCase.Request(flowId, type), mutableState)
    }


    private fun emitPinEvent(event: GFPinUiEvent) {
        // Emits in its own coroutine, so the non-suspending map lambda can trigger it.
        viewModelScope.launch { events.emit(GFPinUiEventWrapper(event)) }
    }

    fun getEvents(): SharedFlow<GFPinUiEventWrapper> = events

    fun getState(): StateFlow<GFUIState<ValidatePasswordModel>> = state

    fun setType(type: String) {
        this.type = type
    }


    fun validatePassword() {
        viewModelScope.launch {
            // A null userId is replaced by an empty string, so the fetch still runs. Both retry
            // handlers point back here, which means a retry restarts from the token fetch.
            bankManager.fetchConfirmationToken(sessionManager.userId.orEmpty())
                .map { input ->
                    when (input) {
                        is GFBankResult.EMPTY -> GFUIState.EMPTY
                        is GFBankResult.Error -> GFUIState.Error(
                            input.exception.toGFError(
                                messageboxStore,
                                retryHandler = ::validatePassword
                            )
                        )

                        is GFBankResult.Loading -> GFUIState.Loading(input.show)
                        is GFBankResult.Success -> GFUIState.Success(input.data)
                        is GFBankResult.Event -> {
                            // ConfirmationRequire leaves the state idle, while PinDefine and
                            // PinExpire become error states that carry the matching
                            // required-action exception.
                            when (input.event) {
                                is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
                                is GFBankEvent.PinDefine -> GFUIState.Error(RequiredActionException.PinDefine)
                                is GFBankEvent.PinExpire -> GFUIState.Error(RequiredActionException.PinExpired)
                                is GFBankEvent.PinRequire -> {
                                    // The event is emitted as a side effect, and the state itself
                                    // stays EMPTY.
                                    emitPinEvent(GFPinUiEvent.SendPin)
                                    GFUIState.EMPTY
                                }
                            }
                        }
                    }
                }.handleErrors(messageboxStore, retryHandler = ::validatePassword)
                .collect {
                    // Success is never written to mutableState. Its token starts validation
                    // instead, and every other state is published as it arrives.
                    when (it) {
                        is GFUIState.Success -> {
                            startValidation(it.data)
                        }

                        is GFUIState.Error -> mutableState.value = it
                        is GFUIState.Loading -> mutableState.value = it
                        is GFUIState.EMPTY -> mutableState.value = it
                    }
                }
        }
    }
}

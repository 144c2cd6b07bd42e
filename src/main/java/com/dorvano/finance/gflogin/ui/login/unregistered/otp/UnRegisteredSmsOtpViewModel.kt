/*
 * Resends and verifies an SMS code and then completes registration. otpResend collects
 * authManager.confirmAuth, verify observes authManager.observeAuthStatus, and each maps every
 * GFBankResult to a GFUIState. Resend states go out on resendResult. Verify's error, loading and
 * empty states go out on verifyResult, while a success passes its partner token to
 * completeRegistration, which gives the registration use case the same _verifyResult flow. Both
 * pipelines run in viewModelScope and stop when the view model is cleared, and their errors carry
 * the calling method as retry handler.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.RequiredOwner
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcommon.auth.usecase.IRegistrationCompleteUseCase
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsAdjustEvents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class UnRegisteredSmsOtpViewModel @Inject constructor(
    val authManager: GFCommonBankContainer.AuthManager,
    val registerUseCase: IRegistrationCompleteUseCase,
    val messageBoxStore: GFMessageBoxStore,
    stateHandle: SavedStateHandle
) : GFBankViewModel() {

    /**
     * Holds the identificationNumber navigation argument and goes into the registration request
     * built in completeRegistration.
     */
    val phoneNumber =
        UnRegisteredSmsOtpFragmentArgs.fromSavedStateHandle(stateHandle).identificationNumber

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the value,
     * and a value emitted while nothing collects is lost, so the screen must be collecting before
     * verify or otpResend is called.
     */
    private val _verifyResult =
        MutableSharedFlow<GFUIState<AuthCompleteModel>>()
    private val _resendResult =
        MutableSharedFlow<GFUIState<Unit>>()
    val verifyResult: SharedFlow<GFUIState<AuthCompleteModel>>
        get() = _verifyResult
    val resendResult: SharedFlow<GFUIState<Unit>>
        get() = _resendResult

    val sessionToken =
        UnRegisteredSmsOtpFragmentArgs.fromSavedStateHandle(stateHandle).phoneNumber

    /**
     * Sends adjustEventFirst under the ADJUST identifier; the model argument is not read.
     */
    private fun logAdjustEvent(model: AuthCompleteModel) {
        LoginAnalyticsAdjustEvents.adjustEventFirst
            .send(AnalyticsIdentifier.ADJUST)
    }

    /**
     * Each call starts a new coroutine, so repeated calls run parallel collections that all emit
     * into _resendResult.
     */
    fun otpResend() {
        viewModelScope.launch {
            // transform lets each branch emit one UI state per bank result.
            authManager.confirmAuth().transform {
                when (it) {
                    is GFBankResult.Success -> emit(GFUIState.Success(it.data))
                    is GFBankResult.Event -> when (it.event) {
                        is GFBankEvent.PinRequire -> emit(
                            GFUIState.Error(
                                RequiredActionException.Pin(
                                    RequiredOwner.GF,
                                    ::otpResend
                                )
                            )
                        )
                        is GFBankEvent.PinExpire -> emit(GFUIState.Error(RequiredActionException.PinExpired))
                        is GFBankEvent.PinDefine -> emit(GFUIState.Error(RequiredActionException.PinDefine))
                        is GFBankEvent.ConfirmationRequire -> emit(GFUIState.EMPTY)
                    }
                    is GFBankResult.Error -> emit(
                        GFUIState.Error(
                            it.exception.toGFError(
                                messageBoxStore,
                                null,
                                retryHandler = ::otpResend
                            )
                        )
                    )
                    is GFBankResult.Loading -> emit(GFUIState.Loading(it.show))
                    is GFBankResult.EMPTY -> emit(GFUIState.EMPTY)
                }
            }.handleErrors(messageBoxStore, null, retryHandler = ::otpResend)
                .collect {
                    _resendResult.emit(it)
                }
        }
    }

    fun verify() {
        viewModelScope.launch {
            authManager.observeAuthStatus().transform {
                when (it) {
                    is GFBankResult.Success -> emit(GFUIState.Success(it.data))
                    is GFBankResult.Event -> when (it.event) {
                        is GFBankEvent.PinDefine -> emit(GFUIState.Error(RequiredActionException.PinDefine))
                        is GFBankEvent.PinExpire -> emit(
                            GFUIState.Error(
                                RequiredActionException.PinExpired
                            )
                        )
                        // A required PIN is asked for through a UI event, not as an error state
                        is GFBankEvent.PinRequire -> {
                            // The event is sent before EMPTY is emitted, so the screen is asked
                            // for a PIN while the verify result shows no error.
                            sendEvent(GFPinUiEvent.SendPin)
                            emit(GFUIState.EMPTY)
                        }
                        is GFBankEvent.ConfirmationRequire -> emit(GFUIState.EMPTY)
                    }
                    is GFBankResult.Error -> emit(
                        GFUIState.Error(
                            it.exception.toGFError(
                                messageBoxStore,
                                null,
                                retryHandler = ::verify
                            )
                        )
                    )
                    is GFBankResult.Loading -> emit(GFUIState.Loading(it.show))
                    is GFBankResult.EMPTY -> emit(GFUIState.EMPTY)
                }
            }.handleErrors(messageBoxStore, null, retryHandler = ::verify)
                .collectLatest {
                    when (it) {
                        is GFUIState.Success -> completeRegistration(it.data!!.partnerToken)
                        is GFUIState.Error -> _verifyResult.emit(it)
                        is GFUIState.Loading -> _verifyResult.emit(it)
                        is GFUIState.EMPTY -> _verifyResult.emit(it)
                    }
                }
        }
    }

    /**
     * Builds a Request from phoneNumber and the partner token and passes it to the use case
     * together with _verifyResult. The onSuccess callback logs the analytics event with the
     * completed model.
     */
    fun completeRegistration(partnerToken: String) {
        registerUseCase.run(
            IRegistrationCompleteUseCase.Request(phoneNumber, partnerToken),
            _verifyResult,
            onSuccess = {
                logAdjustEvent(it)
            }
        )
    }
}

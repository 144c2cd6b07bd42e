/*
 * Drives a PIN requirement screen whose path is chosen by an owner value read from its arguments.
 * applyArguments must run first: it stores the owner, then either watches the auth manager's login
 * state or cancels the pending auth and reports what that cancellation yields. Both paths map
 * GFBankResult values to GFUIState and publish them through the base class's mutableUiState. In
 * the login path a Success is not published directly; its partner token starts a session upgrade,
 * and the use case's result reaches the UI the same way.
 */
package com.dorvano.finance.gflogin.ui.security.require.pin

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
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcore.extensions.getBundleSerializable
import com.dorvano.finance.gflogin.domain.usecase.auth.UpgradeSessionUseCase
import com.dorvano.finance.gflogin.ui.security.require.base.BaseRequireViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class PinRequireViewModel @Inject constructor(
    private val authManager: GFCommonBankContainer.AuthManager,
    private val messageBoxStore: GFMessageBoxStore,
    private val authorizeSoftLoginUseCase: UpgradeSessionUseCase
) : BaseRequireViewModel() {

    /**
     * Null when the bundle is null or lacks the key, which sends applyArguments into the non-GF
     * branch.
     */
    private val requiredOwnerState = MutableStateFlow<RequiredOwner?>(null)
    val requiredOwnerStateFlow: StateFlow<RequiredOwner?>
        get() = requiredOwnerState

    /**
     * Becomes true either on a PinRequire event in the login flow or at once for non-GF owners;
     * nothing in this class sets it back to false.
     */
    private val pinRequiredState = MutableStateFlow(false)
    val pinRequiredStateFlow: StateFlow<Boolean>
        get() = pinRequiredState

    /**
     * Collects authManager.authState inside viewModelScope; collectLatest means a new state
     * cancels handling of the previous one.
     */
    private fun startLoginFlow() {
        viewModelScope.launch {
            authManager.authState.map { result ->
                when (result) {
                    is GFBankResult.Success -> GFUIState.Success(result.data)
                    is GFBankResult.Loading -> GFUIState.Loading(result.show)
                    is GFBankResult.Error -> GFUIState.Error(
                        result.exception.toGFError(messageBoxStore, null) {
                            // The retry action attached to the error launches a fresh collection
                            // through this same method.
                            startLoginFlow()
                        }
                    )

                    is GFBankResult.Event -> {
                        when (result.event) {
                            is GFBankEvent.ConfirmationRequire -> {
                                // ConfirmationRequire maps to EMPTY, which the collector below
                                // publishes unchanged.
                                GFUIState.EMPTY
                            }

                            is GFBankEvent.PinRequire -> {
                                // Flags that PIN input is needed and clears and focuses the field,
                                // then emits Loading(false) so any loading indicator is hidden
                                // while the user types.
                                pinRequiredState.value = true
                                sendEvent(GFPinUiEvent.ClearAndFocus)
                                GFUIState.Loading(false)
                            }

                            is GFBankEvent.PinDefine -> {
                                // PinDefine and PinExpire surface as errors carrying a required
                                // action rather than as events.
                                GFUIState.Error(RequiredActionException.PinDefine)
                            }

                            is GFBankEvent.PinExpire -> {
                                GFUIState.Error(RequiredActionException.PinExpired)
                            }
                        }
                    }

                    is GFBankResult.EMPTY -> GFUIState.EMPTY
                }
            }.handleErrors(messageBoxStore, null) {
                // Failures thrown by the flow itself are routed through handleErrors, which is
                // given the same restart action.
                startLoginFlow()
            }.collectLatest { state ->
                when (state) {
                    is GFUIState.Error -> mutableUiState.emit(state)
                    is GFUIState.Loading -> mutableUiState.emit(state)
                    is GFUIState.Success -> {
                        // The partner token from the auth data is passed to upgradeSession instead
                        // of the Success being emitted.
                        upgradeSession(state.data!!.partnerToken)
                    }

                    is GFUIState.EMPTY -> mutableUiState.emit(state)
                }
            }
        }
    }

    override fun applyArguments(args: Bundle?) {
        requiredOwnerState.value = args?.getBundleSerializable(
            "PIN_REQUIRED_OWNER",
            RequiredOwner::class.java
        )
        // Only the GF owner takes the login path; any other value, null included, marks the PIN as
        // required and cancels the auth.
        if (requiredOwnerStateFlow.value == RequiredOwner.GF) {
            startLoginFlow()
        } else {
            pinRequiredState.value = true
            subscribePinFlow()
        }
    }

    /**
     * Delegates to the base run helper, which takes the use case, a request built from the token
     * and the state flow to write to.
     */
    fun upgradeSession(partnerToken: String) {
        run(
            authorizeSoftLoginUseCase,
            UpgradeSessionUseCase.Request(partnerToken),
            mutableUiState
        )
    }

    /**
     * Collects the flow returned by cancelAuth and emits every mapped state as is. Unlike the
     * login path, errors get no retry action, and a PinRequire event becomes an error naming GF as
     * the owner.
     */
    fun subscribePinFlow() {
        viewModelScope.launch {
            authManager.cancelAuth().map { result ->
                when (result) {
                    is GFBankResult.Success -> GFUIState.Success(result.data)
                    is GFBankResult.Loading -> GFUIState.Loading(result.show)
                    is GFBankResult.Error -> GFUIState.Error(
                        result.exception.toGFError(messageBoxStore, null)
                    )

                    is GFBankResult.Event -> {
                        when (result.event) {
                            is GFBankEvent.PinRequire -> {
                                GFUIState.Error(RequiredActionException.Pin(RequiredOwner.GF, null))
                            }

                            is GFBankEvent.PinExpire -> {
                                GFUIState.Error(RequiredActionException.PinExpired)
                            }

                            is GFBankEvent.PinDefine -> {
                                GFUIState.Error(RequiredActionException.PinDefine)
                            }

                            is GFBankEvent.ConfirmationRequire -> GFUIState.EMPTY
                        }
                    }

                    is GFBankResult.EMPTY -> GFUIState.EMPTY
                }
            }.handleErrors(messageBoxStore, null)
                .collect { state ->
                    mutableUiState.emit(state)
                }
        }
    }

}

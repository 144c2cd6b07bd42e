/*
 * Runs the sign-in sequence for a user who is already registered and exposes its state through
 * flows for the UI. startLoginFlow runs the pre-login use case and, on success, stores the auth
 * code and a session stamp, then calls bankLogin with the login type the pre-login returned.
 * handleLogin turns the bank manager's results and PIN or confirmation events into UI states. On
 * Success it calls completeLogin with the partner token and the stored auth code. The progress
 * flow, the login type flow, the stored token and the stamp are shared by these methods, so
 * pre-login must succeed before completion gets an auth code.
 */
package com.dorvano.finance.gflogin.ui.login.registered

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFAuthModel
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.RequiredActionException
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.addRetryHandlerSuccessMessageBoxes
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcommon.auth.usecase.IForgetMeUseCase
import com.dorvano.finance.gfcommon.auth.usecase.ILoginCompleteUseCase
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsAdjustEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import com.dorvano.finance.gflogin.domain.usecase.auth.PreLoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class RegisteredLoginViewModel @Inject constructor(
    private val bankManager: GFCommonBankContainer.AuthManager,
    private val preLoginUseCase: PreLoginUseCase,
    private val completeUseCase: ILoginCompleteUseCase,
    private val forgetMeUseCase: IForgetMeUseCase,
    private val messageBoxStore: GFMessageBoxStore,
    private val sessionManager: SessionManager,
) : GFBankViewModel() {
    /**
     * Falls back to an empty string when there is no user model or it has no name.
     */
    val currentUserId: String get() = sessionManager.userModel?.name.orEmpty()
    private val loginResultFlow = MutableSharedFlow<GFUIState<AuthCompleteModel>>()
    private val messageBoxFlow = MutableSharedFlow<List<MessageBox>>()
    /**
     * Starts as true, so progress shows until a result, an error or a PIN or confirmation event
     * sets it to false.
     */
    private val mutableProgressFlow = MutableStateFlow(true)
    private val mutableLoginTypeFlow = MutableStateFlow<LoginType?>(null)
    /**
     * Holds the auth code from the last successful pre-login. completeLogin receives it as its
     * authCode and gets null if no pre-login has succeeded.
     */
    private var preLoginToken: String? = null
    private val forgetMeResultFlow = MutableSharedFlow<GFUIState<Unit>>()
    /**
     * Holds the session token and elapsedRealtime from the last successful pre-login. It is null
     * until then, and restartLoginIfExpired compares against it.
     */
    private var loginSessionStamp: Pair<String?, Long>? = null
    val progressFlow: StateFlow<Boolean> get() = mutableProgressFlow
    val forgetMeResultFlowPublic: SharedFlow<GFUIState<Unit>> get() = forgetMeResultFlow
    val loginResultFlowPublic: SharedFlow<GFUIState<AuthCompleteModel>>
        get() = loginResultFlow
    val messageBoxFlowPublic: SharedFlow<List<MessageBox>>
        get() = messageBoxFlow
    val loginTypeFlow: StateFlow<LoginType?>
        get() = mutableLoginTypeFlow

    /**
     * Builds the success callback for completeLogin. It ignores the result, hides progress and
     * sends the Adjust event and the success track event tagged with the login type name.
     */
    private fun onAuthCompleted(loginType: LoginType) = { result: AuthCompleteModel ->
        mutableProgressFlow.tryEmit(false)
        LoginAnalyticsAdjustEvents.adjustEventSecond.send(AnalyticsIdentifier.ADJUST)
        LoginAnalyticsTrackEvents.loginSuccessfulTrack(loginType.name).send()
    }

    fun continueAsStandardLogin() {
        viewModelScope.launch {
            // The refreshed auth flow is always handled as a PASSWORD login, which affects how
            // ConfirmationRequire is treated.
            bankManager.refreshAuth().handleLogin(LoginType.PASSWORD)
        }
    }

    fun continueFastLogin() {
        viewModelScope.launch {
            bankManager.logout()
        }
    }

    fun forgetMe() {
        run(forgetMeUseCase, Unit, forgetMeResultFlow)
    }

    /**
     * Maps bank results to GFUIState: Success, Error, Loading and EMPTY map one to one. Events
     * either become RequiredActionException errors or change the login type and progress.
     */
    private suspend fun Flow<GFBankResult<GFAuthModel>>.handleLogin(loginType: LoginType) {
        val sanitizedFlow = flow<GFUIState<GFAuthModel>> {
            collect {
                when (it) {
                    is GFBankResult.Success -> emit(GFUIState.Success(it.data))
                    is GFBankResult.Error -> emit(GFUIState.Error(it.exception.toGFError(messageBoxStore, null) { startLoginFlow() }))
                    is GFBankResult.Loading -> emit(GFUIState.Loading(it.show))
                    is GFBankResult.EMPTY -> emit(GFUIState.EMPTY)
                    is GFBankResult.Event -> {
                        when (it.event) {
                            is GFBankEvent.PinDefine -> emit(GFUIState.Error(RequiredActionException.PinDefine))
                            is GFBankEvent.PinExpire -> emit(GFUIState.Error(RequiredActionException.PinExpired))
                            is GFBankEvent.PinRequire -> {
                                // Switching to PASSWORD moves the UI to PIN entry. The
                                // ClearAndFocus event is sent from a separate coroutine after 300
                                // ms, so collection of the bank flow is not held up by the delay.
                                mutableLoginTypeFlow.value = LoginType.PASSWORD
                                viewModelScope.launch {
                                    delay(300L)
                                    // Skips the event if viewModelScope was cancelled during the
                                    // delay.
                                    if (isActive) {
                                        sendEvent(GFPinUiEvent.ClearAndFocus)
                                    }
                                }
                                mutableProgressFlow.emit(false)
                                emit(GFUIState.Loading(false))
                            }
                            is GFBankEvent.ConfirmationRequire -> {
                                // Only a biometric login waits for confirmation: it keeps the
                                // BIOMETRIC type and stops loading. Any other type logs out and
                                // emits EMPTY instead.
                                if (loginType == LoginType.BIOMETRIC) {
                                    mutableLoginTypeFlow.value = LoginType.BIOMETRIC
                                    mutableProgressFlow.emit(false)
                                    emit(GFUIState.Loading(false))
                                } else {
                                    bankManager.logout()
                                    emit(GFUIState.EMPTY)
                                }
                            }
                        }
                    }
                }
            }
        }.handleErrors(messageBoxStore, null) {
            // Exceptions thrown while collecting are turned into errors whose retry restarts the
            // pre-login.
            startLoginFlow()
        }.onEach {
            // Any error hides the progress before it reaches the collector below.
            if (it is GFUIState.Error) {
                mutableProgressFlow.tryEmit(false)
            }
        }
        // Success starts completion with the stored preLoginToken. Every other state is forwarded
        // unchanged to loginResultFlow.
        sanitizedFlow.collectLatest { state ->
            when (state) {
                is GFUIState.Success -> completeLogin(state.data.partnerToken, loginType, preLoginToken)
                is GFUIState.Error -> loginResultFlow.emit(state)
                is GFUIState.Loading -> loginResultFlow.emit(state)
                is GFUIState.EMPTY -> loginResultFlow.emit(state)
            }
        }
    }

    private fun startLoginFlow() {
        viewModelScope.launch {
            // Progress is shown for every login type except PASSWORD. The second argument tells
            // the pre-login whether the current type is PASSWORD.
            if (loginTypeFlow.value != LoginType.PASSWORD) mutableProgressFlow.emit(true)
            preLoginUseCase.invoke(
                Unit,
                loginTypeFlow.value == LoginType.PASSWORD
            ).addRetryHandlerSuccessMessageBoxes(false) { startLoginFlow() }
                .handleErrors(null) { startLoginFlow() }
                .onEach {
                    if (it is GFUIState.Error) {
                        mutableProgressFlow.tryEmit(false)
                    }
                }
                .collectLatest { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            messageBoxFlow.emit(state.messageBoxes.orEmpty())
                            // This stamp is what restartLoginIfExpired later checks for token
                            // changes and age.
                            loginSessionStamp = sessionManager.sessionToken to SystemClock.elapsedRealtime()
                            preLoginToken = state.data.authCode
                            // The bank login uses the type returned by the server, not the current
                            // value of loginTypeFlow.
                            bankLogin(state.data.loginType)
                        }
                        is GFUIState.Error -> loginResultFlow.emit(state)
                        is GFUIState.Loading -> loginResultFlow.emit(state)
                        is GFUIState.EMPTY -> loginResultFlow.emit(state)
                    }
                }
        }
    }

    fun bankLogin(type: LoginType) {
        viewModelScope.launch {
            when (type) {
                // PASSWORD observes the auth flow. Every other type collects
                // bankManager.authModel.
                LoginType.PASSWORD -> bankManager.observeAuth()
                else -> bankManager.authModel
            }.handleLogin(type)
        }
    }

    // Restarts the pre-login when the session token changed or the last pre-login is older than five minutes.
    fun restartLoginIfExpired() {
        // For example, a stamp taken at 1,000,000 ms and checked at 1,400,000 ms gives 400,000,
        // which is more than the 300,000 ms in five minutes, so the login restarts. With no stamp,
        // the elapsed time is measured from zero and the token is compared with null.
        if (loginSessionStamp?.first != sessionManager.sessionToken || SystemClock.elapsedRealtime() - (loginSessionStamp?.second
                ?: 0L) > 5.minutes.inWholeMilliseconds
        ) {
            startLoginFlow()
        }
    }

    fun completeLogin(
        partnerToken: String, loginType: LoginType, authCode: String?,
    ) {
        // PASSWORD_FREE shows progress through progressFlow and passes showLoader as false. Every
        // other type passes showLoader as true.
        if (loginType == LoginType.PASSWORD_FREE) {
            mutableProgressFlow.tryEmit(true)
        }
        run(
            completeUseCase,
            ILoginCompleteUseCase.Request(partnerToken, authCode),
            loginResultFlow,
            showLoader = loginType != LoginType.PASSWORD_FREE,
            onSuccess = onAuthCompleted(loginType)
        )
    }
}

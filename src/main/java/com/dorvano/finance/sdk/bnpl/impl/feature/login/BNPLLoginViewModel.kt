/*
 * Runs a pay-later login in three steps: a pre-login request, then the bank auth manager's result
 * stream, then a completion request. startLoginFlow runs pre-login, stores its restricted token,
 * time and auth code, and calls bankLogin. bankLogin launches handleLogin, which maps each bank
 * result to a UI state and calls completeLogin on success. partnerToken and lastAuth are written
 * by pre-login and read later. Three flows expose the screen's results, its loading flag and which
 * input to show. Every error clears loading and carries a retry that restarts from pre-login.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankException
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbank.model.GFAuthModel
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.extensions.addRetryHandlerSuccessMessageBoxes
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBankViewModel
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLStartProcessModel
import com.dorvano.finance.sdk.bnpl.impl.domain.usecase.BNPLLoginCompleteUseCase
import com.dorvano.finance.sdk.bnpl.impl.domain.usecase.BNPLPreLoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
internal class BNPLLoginViewModel @Inject constructor(
    private val bankManager: GFCommonBankContainer.AuthManager,
    private val preLoginUseCase: BNPLPreLoginUseCase,
    private val completeUseCase: BNPLLoginCompleteUseCase,
    private val messageBoxStore: GFMessageBoxStore,
    private val sessionManager: SessionManager,
) : GFBankViewModel() {
    /**
     * Holds the authCode from the last successful pre-login, later sent as authCode in the
     * completion request; null until a pre-login succeeds.
     */
    private var partnerToken: String? = null

    /**
     * Pairs the pre-login restricted token with the elapsedRealtime reading taken when it arrived;
     * null until the first pre-login succeeds.
     */
    private var lastAuth: Pair<String?, Long>? = null

    /**
     * Has no replay or buffer, so a state emitted while nothing collects is dropped.
     */
    private val _eventFlow = MutableSharedFlow<GFUIState<BNPLStartProcessModel>>()
    /**
     * Starts true so the screen shows loading before any result arrives.
     */
    private val _loadingFlow = MutableStateFlow(true)
    /**
     * Stays null until a PinRequire or biometric ConfirmationRequire sets it; startLoginFlow reads
     * it to choose which loader to use.
     */
    private val _loginTypeFlow = MutableStateFlow<LoginType?>(null)

    val eventFlow: SharedFlow<GFUIState<BNPLStartProcessModel>>
        get() = _eventFlow
    val loadingFlow: StateFlow<Boolean>
        get() = _loadingFlow
    val loginTypeFlow: StateFlow<LoginType?>
        get() = _loginTypeFlow

    /**
     * Sends the completion request, using the restricted token kept in lastAuth as the session id,
     * and hands _eventFlow to the use case as its state target.
     */
    private fun completeLogin(
        partnerToken: String?,
        loginType: LoginType?,
        authCode: String?,
        orderId: String?,
        amount: String?,
        merchantId: String?
    ) {
        // Only one loader is shown. For PASSWORD_FREE the screen flag is set and the use case
        // loader is off; for BIOMETRIC, PASSWORD or null the use case shows its loader. Loading is
        // cleared only on success.
        val isLoading = loginType != LoginType.PASSWORD_FREE
        if (loginType == LoginType.PASSWORD_FREE) {
            _loadingFlow.tryEmit(true)
        }
        completeUseCase.run(
            params = BNPLLoginCompleteUseCase.Request(
                tokenSessionId = lastAuth?.first,
                partnerToken = partnerToken,
                authCode = authCode,
                merchantId = merchantId,
                orderId = orderId,
                amount = amount
            ),
            state = _eventFlow,
            showLoader = isLoading,
            onSuccess = { _loadingFlow.tryEmit(false) },
        )
    }

    private suspend fun handleLogin(
        bankResultFlow: Flow<GFBankResult<GFAuthModel>>,
        loginType: LoginType?,
        orderId: String?,
        amount: String?,
        getirClientId: String?,
        mobilePhoneNumber: String?,
        merchantId: String?
    ) {
        // A retry restarts from pre-login, not from the bank step, so lastAuth and partnerToken
        // are refreshed first.
        val retryAction = {
            startLoginFlow(
                getirClientId,
                mobilePhoneNumber,
                orderId,
                amount,
                merchantId
            )
        }
        bankResultFlow
            .map { result ->
                when (result) {
                    is GFBankResult.Success -> GFUIState.Success(result.data)

                    is GFBankResult.Event -> {
                        // PinDefine and PinExpire give the same error code and differ only in the
                        // message text.
                        when (val event = result.event) {
                            is GFBankEvent.PinDefine -> GFUIState.Error(
                                GFBankException(
                                    "AUTH_RL_101",
                                    ProviderType.FIBA,
                                    "PinDefine",
                                    GFException.Priority.NONE.priority
                                ).toGFError(messageBoxStore)
                            )

                            is GFBankEvent.PinExpire -> GFUIState.Error(
                                GFBankException(
                                    "AUTH_RL_101",
                                    ProviderType.FIBA,
                                    "PinExpire",
                                    GFException.Priority.NONE.priority
                                ).toGFError(messageBoxStore)
                            )

                            is GFBankEvent.PinRequire -> {
                                // Switches the screen to PIN input and hides progress, since the
                                // flow now waits for user input.
                                _loginTypeFlow.value = LoginType.PASSWORD
                                // Let the PIN input settle before clearing and focusing it
                                viewModelScope.launch {
                                    // Runs in its own coroutine so the map step is not held up by
                                    // the wait.
                                    delay(300)
                                    if (isActive) {
                                        sendEvent(GFPinUiEvent.ClearAndFocus)
                                    }
                                }
                                _loadingFlow.emit(false)
                                GFUIState.Loading(showProgress = false)
                            }

                            is GFBankEvent.ConfirmationRequire -> {
                                // A confirmation is accepted only when the caller asked for
                                // BIOMETRIC. For any other type the bank manager is logged out and
                                // EMPTY is emitted.
                                when (loginType) {
                                    LoginType.BIOMETRIC -> {
                                        _loginTypeFlow.value = LoginType.BIOMETRIC
                                        _loadingFlow.emit(false)
                                        GFUIState.Loading(showProgress = false)
                                    }

                                    else -> {
                                        bankManager.logout()
                                        GFUIState.EMPTY
                                    }
                                }
                            }
                        }
                    }

                    is GFBankResult.Error -> GFUIState.Error(
                        result.exception.toGFError(messageBoxStore, "RL", retryHandler = retryAction)
                    )

                    is GFBankResult.Loading -> GFUIState.Loading(result.show)

                    is GFBankResult.EMPTY -> GFUIState.EMPTY
                }
            }
            .handleErrors(messageBoxStore, "RL", retryHandler = retryAction)
            .onEach {
                // Error states from the map step and from handleErrors both reach this point, so
                // every error clears the loading flag.
                if ((it as? GFUIState.Error)?.error != null) {
                    _loadingFlow.tryEmit(false)
                }
            }
            .collectLatest { result ->
                when (result) {
                    is GFUIState.Success -> {
                        // The bank model's partnerToken goes out as partnerToken, while the
                        // pre-login authCode stored in this.partnerToken goes out as authCode.
                        completeLogin(
                            partnerToken = result.data.partnerToken,
                            loginType = loginType,
                            authCode = this.partnerToken,
                            merchantId = merchantId,
                            orderId = orderId,
                            amount = amount
                        )
                    }

                    is GFUIState.Error -> {
                        _eventFlow.emit(result)
                    }

                    is GFUIState.Loading -> {
                        _eventFlow.emit(result)
                    }

                    is GFUIState.EMPTY -> {
                        _eventFlow.emit(result)
                    }
                }
            }
    }

    /**
     * PASSWORD reads observeAuth(); every other type, including null, reads the authModel
     * property. Each call starts a new collector, and earlier ones are not cancelled here.
     */
    fun bankLogin(
        loginType: LoginType?,
        orderId: String?,
        amount: String?,
        getirClientId: String?,
        mobilePhoneNumber: String?,
        merchantId: String?
    ) {
        viewModelScope.launch {
            handleLogin(
                bankResultFlow = if (loginType == LoginType.PASSWORD) bankManager.observeAuth() else bankManager.authModel,
                loginType = loginType,
                getirClientId = getirClientId,
                mobilePhoneNumber = mobilePhoneNumber,
                orderId = orderId,
                amount = amount,
                merchantId = merchantId
            )
        }
    }

    /**
     * Needs at least one pre-login to succeed before bankLogin can send a completion request with
     * a non-null session id.
     */
    private fun startLoginFlow(
        getirClientId: String?,
        mobilePhoneNumber: String?,
        orderId: String?,
        amount: String?,
        merchantId: String?
    ) {
        viewModelScope.launch {
            // While PIN input is showing, the screen flag is left as it is and the use case shows
            // its own loader. Otherwise the screen flag is set and the use case loader is off.
            if (loginTypeFlow.value != LoginType.PASSWORD) {
                _loadingFlow.emit(true)
            }
            val retryAction = {
                startLoginFlow(
                    getirClientId,
                    mobilePhoneNumber,
                    orderId,
                    amount,
                    merchantId
                )
            }
            preLoginUseCase(
                BNPLPreLoginUseCase.Request(
                    getirClientId = getirClientId,
                    mobilePhoneNumber = mobilePhoneNumber
                ),
                showLoader = loginTypeFlow.value == LoginType.PASSWORD
            )
                .addRetryHandlerSuccessMessageBoxes(false, retryAction)
                .handleErrors(null, retryHandler = retryAction)
                .onEach {
                    if ((it as? GFUIState.Error)?.error != null) {
                        _loadingFlow.tryEmit(false)
                    }
                }
                .collectLatest { result ->
                    when (result) {
                        is GFUIState.Success -> {
                            // The timestamp comes from elapsedRealtime, so changing the wall clock
                            // does not affect the staleness check in loginIfStale.
                            lastAuth = Pair(
                                first = result.data.restrictedToken,
                                second = SystemClock.elapsedRealtime()
                            )
                            partnerToken = result.data.authCode

                            // Uses the login type from the pre-login response, not the one the
                            // screen last showed.
                            bankLogin(
                                loginType = result.data.loginType,
                                orderId = orderId,
                                amount = amount,
                                getirClientId = getirClientId,
                                mobilePhoneNumber = mobilePhoneNumber,
                                merchantId = merchantId
                            )
                        }

                        is GFUIState.Error -> {
                            _eventFlow.emit(result)
                        }

                        is GFUIState.Loading -> {
                            _eventFlow.emit(result)
                        }

                        is GFUIState.EMPTY -> {
                            _eventFlow.emit(result)
                        }
                    }
                }
        }
    }

    /**
     * Compares the stored restricted token with the session manager's token. With no lastAuth the
     * age counts from zero, so it exceeds five minutes once the device has been up that long. For
     * example, with matching tokens, a pre-login at 1,000,000 ms checked at 1,250,000 ms gives
     * 250,000 ms, which is at most 300,000 ms, so no new login starts.
     */
    fun loginIfStale(
        orderId: String?,
        amount: String?,
        getirClientId: String?,
        mobilePhoneNumber: String?,
        merchantId: String?
    ) {
        // Log in again when the session changed or the last pre-login is older than five minutes
        if (
            lastAuth?.first != sessionManager.sessionToken
            || SystemClock.elapsedRealtime() - (lastAuth?.second ?: 0L) > 5 * 60_000
        ) {
            startLoginFlow(
                getirClientId,
                mobilePhoneNumber,
                orderId,
                amount,
                merchantId
            )
        }
    }
}

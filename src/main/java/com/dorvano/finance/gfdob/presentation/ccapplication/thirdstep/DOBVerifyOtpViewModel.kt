/*
 * ViewModel for a one-time-code verification step. It takes the phone number and code timeout from
 * navigation arguments and exposes the code's expiry as an absolute deadline on the
 * elapsedRealtime clock. Resend and verify requests go through the inherited run helper, which
 * gets a state flow to update and a success callback. A successful resend moves the deadline. A
 * successful verify writes the token, session flags and deeplink. Pin UI events are logged and
 * re-emitted to collectors through a shared flow.
 */
package com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventHandler
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.toMillis
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.model.OtpExpireTimeModel
import com.dorvano.finance.gfdob.domain.model.OtpResendModel
import com.dorvano.finance.gfdob.domain.model.OtpVerifyModel
import com.dorvano.finance.gfdob.domain.usecase.OtpResendUseCase
import com.dorvano.finance.gfdob.domain.usecase.OtpVerifyUseCase
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DOBVerifyOtpViewModel @Inject constructor(
    private val otpVerifyUseCase: OtpVerifyUseCase,
    private val otpResendUseCase: OtpResendUseCase,
    private val cryptoManager: GFCryptoManager,
    private val sessionManager: SessionManager,
    private val dobSessionManager: DOBSessionManager,
    savedStateHandle: SavedStateHandle
) : BaseDOBViewModel(), GFPinUiEventHandler {

    /**
     * Arguments are read from the SavedStateHandle, so phoneNumber and otpTimeoutValue are
     * navigation arguments.
     */
    private val args = DOBVerifyOtpFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val mPhoneNumber = MutableStateFlow(String.emptyString())
    internal val phoneNumber: StateFlow<String> = mPhoneNumber.asStateFlow()

    /**
     * Holds a deadline in elapsedRealtime milliseconds, not a remaining duration. It is EMPTY
     * before init runs and after clearExpireTime.
     */
    private val mExpireTime: MutableStateFlow<GFUIState<OtpExpireTimeModel>> = MutableStateFlow(GFUIState.EMPTY)
    internal val expireTime: StateFlow<GFUIState<OtpExpireTimeModel>> = mExpireTime.asStateFlow()

    private val mVerifyState: MutableStateFlow<GFUIState<OtpVerifyModel>> = MutableStateFlow(GFUIState.EMPTY)
    internal val verifyState: StateFlow<GFUIState<OtpVerifyModel>> = mVerifyState

    /**
     * This MutableSharedFlow has no replay, so a resend state emitted while nothing collects is
     * not delivered later.
     */
    private val mResendState: MutableSharedFlow<GFUIState<OtpResendModel>> = MutableSharedFlow()
    internal val resendState: SharedFlow<GFUIState<OtpResendModel>> = mResendState

    /**
     * Like resendState, this has no replay, so an event emitted with no collector is lost.
     */
    private val mEvents = MutableSharedFlow<GFPinUiEventWrapper>()
    override val events: SharedFlow<GFPinUiEventWrapper> get() = mEvents

    init {
        refreshScreen()
        mPhoneNumber.value = args.phoneNumber

        // A null or non-numeric timeout becomes 0 before conversion. Because elapsedRealtime is
        // monotonic, changing the wall clock does not shift the deadline.
        mExpireTime.value = GFUIState.Success(
            OtpExpireTimeModel(
                (args.otpTimeoutValue?.toIntOrNull() ?: 0).toMillis + SystemClock.elapsedRealtime()
            )
        )
    }

    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenOtp()

    /**
     * Both step values are 3, since TOTAL_STEP is also 3, so the stepper shows this as the last
     * step.
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                null,
                colorToolbar = ToolbarColor.WHITE,
                backVisible = true,
                closeVisible = true
            ),
            stepper = DOBStepperModel(
                accountApplicationStep = 3,
                creditCardApplicationStep = TOTAL_STEP,
                title = KEY_STEPPER_TITLE
            ),
            userDefaultTitle = true,
            eventPageName = IMAGE_VIEW_TYPE_OTHERS
        )
    }

    /**
     * After this reset, only a successful resendOtp sets a new deadline.
     */
    fun clearExpireTime() {
        mExpireTime.value = GFUIState.EMPTY
    }

    /**
     * The emit call suspends, so it runs in viewModelScope. That lets callers fire the event
     * without a coroutine.
     */
    override fun sendEvent(event: GFPinUiEvent) {
        GFLogger.baseLog(
            GFLogLevel.D,
            message = "${DOBVerifyOtpViewModel::class.java.simpleName} sendEvent: $event"
        )
        viewModelScope.launch {
            mEvents.emit(GFPinUiEventWrapper(event))
        }
    }

    /**
     * On success, the deadline is rebuilt from validInSeconds with the same fallback to 0 as in
     * init.
     */
    internal fun resendOtp() {
        run(useCase = otpResendUseCase,
            params = OtpResendUseCase.Request(),
            state = mResendState,
            onSuccess = {
                mExpireTime.value = GFUIState.Success(
                    OtpExpireTimeModel(
                        (it.validInSeconds?.toIntOrNull() ?: 0)
                            .toMillis + SystemClock.elapsedRealtime()
                    )
                )
            })
    }

    /**
     * Loading is set synchronously, before the coroutine starts, so the state changes immediately
     * even while prepareKeys is still running.
     */
    internal fun verifyOtp(code: String) {
        mVerifyState.value = GFUIState.Loading(true)

        viewModelScope.launch {
            // The keys are prepared before the verify request is made. Both steps share one
            // coroutine, so they run in that order.
            cryptoManager.prepareKeys()
            // On success, a null token leaves sessionManager.token unchanged. The deeplink is
            // written to imagesState after the session flags are set.
            run(
                useCase = otpVerifyUseCase,
                params = OtpVerifyUseCase.Request(otpValue = code),
                state = mVerifyState,
                onSuccess = {
                    it.token?.let { token -> sessionManager.token = token }
                    if (dobSessionManager.hasRegistrationAttemptUuid()) {
                        // The attempt is marked as continued with interruption only if a
                        // registration attempt UUID already exists. The redirect flag is set in
                        // every case.
                        dobSessionManager.setContinuedWithInterruption(true)
                    }
                    dobSessionManager.setCallRedirectApiFlag(it.storeRegistrationAttempt)

                    imagesState.value = it.deeplink
                },
            )
        }
    }

    companion object {
        private const val TOTAL_STEP = 3
        private const val KEY_STEPPER_TITLE = "GF_DOB_SMS_VERIFICATION_STEPPER_TITLE"
        /**
         * This value is passed to the header as eventPageName.
         */
        private const val IMAGE_VIEW_TYPE_OTHERS = "OTP"
    }
}

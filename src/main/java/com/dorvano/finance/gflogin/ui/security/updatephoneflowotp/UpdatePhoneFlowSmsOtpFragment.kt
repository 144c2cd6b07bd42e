/*
 * Shows the SMS OTP step of the phone-update flow: a progress bar plus the shared OTP screen,
 * whose entered code goes to the view model's verifyOtp. In onViewCreated it starts three state
 * observers and then loads the navigation arguments into the view model, which seeds the expiry
 * time the screen reads. The observers collect only while the view is resumed. A successful
 * verification logs analytics and follows the next deep link, and a successful resend pushes the
 * new expiry time and OTP key back into the view model. When the timer runs out, a blocking popup
 * offers to resend the code or to quit.
 */
package com.dorvano.finance.gflogin.ui.security.updatephoneflowotp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcore.extensions.hundred
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.components.otp.SmsOtpScreen
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import com.dorvano.finance.gflogin.domain.model.legacy.SmsOtpExpireTimeModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
fun StepProgress(
    current: Int,
    total: Int
) {
    // Computed as a percentage and divided back, so the indicator gets a fraction: current 3 of
    // total 8 gives 37.5, then 0.375. Because this is float division, a total of 0 yields Infinity
    // or NaN rather than throwing.
    val progress = (current / total.toFloat()) * Int.hundred
    LinearProgressIndicator(
        progress = progress / Int.hundred,
        modifier = Modifier
            .height(Spacing.spacing44)
            .fillMaxWidth(),
        color = GFComposeColor.NEUTRAL_00,
        backgroundColor = GFComposeColor.blueBase
    )
}

@AndroidEntryPoint
class UpdatePhoneFlowSmsOtpFragment : Hilt_UpdatePhoneFlowSmsOtpFragment() {
    val navArgs: UpdatePhoneFlowSmsOtpFragmentArgs by navArgs()
    val viewModel: UpdatePhoneFlowSmsOtpViewModel by viewModels()

    /**
     * The remembered expiry is recomputed whenever the state object changes; any state other than
     * Success, including the initial EMPTY, gives 0.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val expireTimeState= viewModel.getExpireTimeState().collectAsState()
        val expireTime = rememberSaveable(expireTimeState.value) {
            (expireTimeState.value as? GFUIState.Success<SmsOtpExpireTimeModel>)?.value?.expireTime ?: 0L
        }
        StepProgress(
            step = 3,
            totalStep = 8
        )
        SmsOtpScreen(
            viewModel = viewModel,
            phoneNumber = navArgs.phoneNumber,
            smsOtpExpireTime = expireTime,
            showTimeOutPopUp = {
                showTimeOutPopUp()
            },
            verifyOtpHandler = { otpCode ->
                viewModel.verifyOtp(otpCode)
            },
        )
    }

    /**
     * The popup is not cancelable, so the user must either request a new code or leave the screen
     * through a back press.
     */
    private fun showTimeOutPopUp() {
        val messageBoxActions = listOf(
            MessageBoxAction(
                text = TextWrapper.Localise("GF_LOGIN_UNREG_SMS_TIMEOUT_RETRY_CODE".localise()),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = viewModel::resendCode
            ),
            MessageBoxAction(
                text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                handler = { dispatchOnBackPressed() }
            )
        )

        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = TextWrapper.Localise("GF_LOGIN_UNREG_SMS_TIMEOUT_SUBTITLE".localise()),
                image = "gf_lottie_timeout.json".normalizeLottieAsset(),
                cancelable = false,
                dynamicActions = messageBoxActions
            )
        )
    }

    private fun observeUiStates() {
        // The empty success handler means this observer only drives the loading indicator and
        // error handling for the expiry state.
        observeUiState(viewModel.getExpireTimeState()) {}

        observeUiState(viewModel.getVerifyResultState()) {
            LoginAnalyticsTrackEvents.activationSuccessfulTrack().send()
            performNextDeepLink()
        }

        // Feeding the resend result back updates both the countdown and the OTP key that the next
        // verification sends.
        observeUiState(viewModel.getResendResultState()) { expireTimeModel ->
            viewModel.updateExpireTime(expireTimeModel)
        }
    }

    // Collects the state while resumed; a success that was not handled yet runs onSuccess,
    // deferred until blocking message boxes are dismissed.
    private fun <T> observeUiState(flow: Flow<GFUIState<T>>, onSuccess: (T) -> Unit) {
        // The view lifecycle owner is captured once, so the launch and repeatOnLifecycle are bound
        // to the same view. Collection restarts on every resume and the state flows replay their
        // latest value, which is why each branch checks and sets isHandled.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val value = state.value
                            val messageBoxes = state.messageBoxes
                            // This is read before isHandled is set at the end of the branch, so
                            // the deferred callback below still knows whether this success was
                            // new.
                            val alreadyHandledSuccess = state.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any box waits for a user action, onSuccess is postponed until
                                // the boxes are dealt with and the view is resumed again, and
                                // return@collect skips the non-blocking path.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showBlockingMessageBoxes(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!alreadyHandledSuccess) {
                                                onSuccess(value)
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                    return@collect
                                }
                                // For non-blocking boxes, onSuccess runs before the boxes are
                                // shown.
                                if (!alreadyHandledSuccess) {
                                    onSuccess(value)
                                }
                                showMessageBoxes(messageBoxes)
                                state.isHandled = true
                            } else {
                                if (!alreadyHandledSuccess) {
                                    onSuccess(value)
                                }
                                state.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An error replayed after it was handled is shown again only when it
                            // carries message boxes; an unhandled error always goes to
                            // handleError.
                            if (state.isHandled) {
                                val errorMessageBoxes: Collection<MessageBox>? = state.error.messageBoxes
                                if (!errorMessageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading states pass their own flag to setVisible, so a Loading with
                            // isLoading false hides the indicator too.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to this screen records another screen view.
        LoginAnalyticsScreenEvents.loginSmsOtpScreen().send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiStates()
        // On each view creation the arguments overwrite the view model's numbers, OTP key and
        // expiry time; the observers are already set up to receive the resulting Success.
        viewModel.loadNavArgs(navArgs)
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The dialog is dismissed first; only the SMS_OTP_RESEND action id triggers a resend here,
        // and every other action goes to the base handler.
        dialog?.dismiss()
        if (messageBoxAction.actionId == "SMS_OTP_RESEND") {
            viewModel.resendCode()
        } else {
            super.onMessageBoxAction(dialog, messageBoxAction)
        }
        // Unless the action retries or navigates, the OTP field is cleared and focused once the
        // view is resumed.
        if (!messageBoxAction.isRetryOrNavigate) {
            viewLifecycleOwner.lifecycleScope.launchOnResume {
                viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
            }
        }
    }
}

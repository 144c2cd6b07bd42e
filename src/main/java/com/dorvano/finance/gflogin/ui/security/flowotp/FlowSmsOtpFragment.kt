/*
 * Hosts the SMS one-time-code screen in Compose and connects it to FlowSmsOtpViewModel. The view
 * model's expire-time state sets the countdown passed to SmsOtpScreen. Codes the user enters go to
 * viewModel.verifyCode. Two lifecycle-bound collectors react to the expire-time and verify states
 * by updating visibility, showing message boxes or errors, and, after a successful verify, sending
 * a track event and following the next deep link. A timeout pop-up lets the user resend the code
 * or quit, and quitting either opens pre-login or goes back.
 */
package com.dorvano.finance.gflogin.ui.security.flowotp

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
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
import com.dorvano.finance.gfcore.extensions.getBundleArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import com.dorvano.finance.gflogin.domain.model.legacy.SmsOtpExpireTimeModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FlowSmsOtpFragment : Hilt_FlowSmsOtpFragment() {

    val viewModel: FlowSmsOtpViewModel by viewModels()

    val args: FlowSmsOtpFragmentArgs by navArgs()

    /**
     * The saveable value is keyed on the current expire-time state, so it is recomputed whenever
     * that state changes and survives configuration changes between changes.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val resendEnabledInitialValue = viewModel.expireTimeFlow.collectAsState()
        val resendEnabledRemember = rememberSaveable(resendEnabledInitialValue.value) {
            // Any state other than Success yields 0. For example, Loading gives 0, Success with
            // otpExpireTime 120 gives 120, and Success with a null model gives 0.
            var resendEnabledValue = 0L
            when (val uiState = resendEnabledInitialValue.value) {
                is GFUIState.Success<*> -> {
                    // The cast is nullable, so a Success with no data falls back to 0 rather than
                    // throwing.
                    val value = uiState.getOrNull() as SmsOtpExpireTimeModel?
                    resendEnabledValue = value?.otpExpireTime ?: 0L
                }

                else -> Unit
            }
            resendEnabledValue
        }

        SmsOtpScreen(
            resendOtp = viewModel,
            otpArguments = args.phoneNumber,
            timeForExpire = resendEnabledRemember,
            onTimeOut = { showTimeOutPopUp() },
            verifyOtp = {
                viewModel.verifyCode(it)
            },
        )
    }

    /**
     * Each flow gets its own coroutine because collect suspends, and two collects in one coroutine
     * would leave the second never reached. repeatOnLifecycle stops collection when the view
     * leaves RESUMED and starts it again on return, so a state already seen can arrive again. The
     * isHandled flags are how the handlers tell such repeats apart.
     */
    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.expireTimeFlow.collect { handleExpireTimeState(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.verifyState.collect { handleVerifyState(it) }
            }
        }
    }

    private fun handleExpireTimeState(state: GFUIState<SmsOtpExpireTimeModel>) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success -> {
                setVisible(false)
                val messageBoxes = state.messageBoxes

                // Message boxes flagged isWaitForAction are shown through showMessageBoxesThen,
                // which takes a continuation. Other boxes are shown without one.
                if ((messageBoxes?.any { it.isWaitForAction }) == true) {
                    showMessageBoxesThen(messageBoxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                        }
                    }
                } else if (messageBoxes != null) {
                    showMessageBoxes(messageBoxes)
                }
                state.isHandled = true
            }

            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.isHandled = true
            }

            is GFUIState.Error -> {
                // An error is shown the first time it arrives. An error that carries message boxes
                // is shown again even when already handled.
                if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                    setVisible(false)
                    handleError(state.error)
                }
                state.isHandled = true
            }
        }
    }

    private fun handleVerifyState(state: GFUIState<Unit>) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success -> {
                setVisible(false)
                val handled = state.isHandled
                val messageBoxes = state.messageBoxes

                if ((messageBoxes?.any { it.isWaitForAction }) == true) {
                    showMessageBoxesThen(messageBoxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                            // The continuation waits for RESUMED, so the track event and deep link
                            // run only once the fragment is in the foreground again.
                            if (!handled) {
                                sendTrackEvent()
                                performNextDeepLink()
                            }
                        }
                    }
                } else {
                    // With no waiting boxes, navigation happens at once, and only for a state not
                    // handled before. Any remaining boxes are then shown without blocking it.
                    if (!state.isHandled) {
                        sendTrackEvent()
                        performNextDeepLink()
                    }
                    if (messageBoxes != null) {
                        showMessageBoxes(messageBoxes)
                    }
                }
                state.isHandled = true
            }

            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.isHandled = true
            }

            is GFUIState.Error -> {
                if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                    setVisible(false)
                    handleError(state.error)
                }
                state.isHandled = true
            }
        }
    }

    private fun sendScreenAnalytics() {
        send(LoginAnalyticsScreenEvents.loginSmsOtpScreen())
    }

    /**
     * The pop-up cannot be cancelled, so the user must pick one of the two actions. Retry asks the
     * view model to resend the code, and quit calls navigateToNextScreen.
     */
    private fun showTimeOutPopUp() {
        val subtitle = localise("GF_LOGIN_UNREG_SMS_TIMEOUT_SUBTITLE")

        val actions = listOf(
            MessageBoxAction(
                text = localise("GF_LOGIN_UNREG_SMS_TIMEOUT_RETRY_CODE"),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = { viewModel.resendCode() }
            ),
            MessageBoxAction(
                text = localise("GF_GENERAL_BUTTON_QUIT"),
                uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                handler = { navigateToNextScreen() }
            )
        )

        val lottie = normalizeLottieAsset("gf_lottie_timeout.json")

        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                subTitle = subtitle,
                image = ImageWrapper.Lottie.Asset(value = lottie),
                cancelable = false,
                dynamicActions = actions
            )
        )
    }

    fun navigateToNextScreen() {
        // The list of Uri values stored under DEEP_LINKS in the activity intent extras is read. A
        // missing activity, intent, extras or list gives null.
        val deepLink = activity?.intent?.extras?.getBundleArrayList("DEEP_LINKS", Uri::class.java)

        // An order id in the pending deep link means the user should go back to pre-login instead of leaving
        val orderId = deepLink?.firstOrNull()?.getQueryParameterOrNull("orderId")
        // Only the first link is checked. If its orderId query parameter is non-empty, the
        // pre-login route is opened. If createIntent returns null, nothing happens. With no links,
        // or no usable orderId, a back press is dispatched.
        if (!orderId.isNullOrEmpty()) {
            val intent = routerManager.createIntent(Route.PreLogin())
            if (intent != null) {
                navigate(intent, this.requireContext())
            }
        } else {
            dispatchOnBackPressed()
        }
    }

    fun sendTrackEvent() {
        send(LoginAnalyticsTrackEvents.activationSuccessfulTrack())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports the screen event again.
        sendScreenAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()

        // Hands the navigation arguments to the view model once the collectors are registered.
        viewModel.setArgs(args)
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The dialog is dismissed before the action is dispatched, whichever action was chosen.
        dialog?.dismiss()

        // SMS_OTP_RESEND is handled here by resending the code. Every other action id is passed to
        // the base class handler.
        when (messageBoxAction.actionId) {
            "SMS_OTP_RESEND" -> viewModel.resendCode()
            else -> super.onMessageBoxAction(dialog, messageBoxAction)
        }

        // sending focus just for non-navigation/retry actions
        if (!messageBoxAction.isRetryOrNavigate) {
            // The clear-and-focus event is sent to the view model only once the view is resumed
            // again.
            viewLifecycleOwner.lifecycleScope.launchOnResume {
                viewModel.sendUiEvent(GFPinUiEvent.ClearAndFocus)
            }
        }
    }
}

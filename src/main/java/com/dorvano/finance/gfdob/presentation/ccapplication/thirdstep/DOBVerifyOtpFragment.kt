/*
 * Runs the SMS OTP verification step. It composes SmsOtpScreen from the view model's expire time
 * and phone number, and passes the entered code to verifyOtp. When the timer runs out, it offers a
 * time-up box with resend or a return to pre-login. onViewCreated starts two lifecycle-bound
 * collectors, one for resendState and one for verifyState. Each toggles progress, shows message
 * boxes, passes errors to handleError and marks every emission handled so a restarted collector
 * does not act on it twice. A verification success seen for the first time sends an Adjust event
 * and navigates either to the BNPL fragment or onward through handleDeepLinkOrNavigate.
 */
package com.dorvano.finance.gfdob.presentation.ccapplication.thirdstep

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigate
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
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.OtpVerifyModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * A Fragment class that handles the DOB Verify OTP functionality.
 *
 * This fragment is responsible for initializing and observing the DOBVerifyOtpViewModel,
 * handling the resend and verify OTP states, and managing the UI of the DOB Verify OTP Fragment.
 */
@AndroidEntryPoint
class DOBVerifyOtpFragment : Hilt_DOBVerifyOtpFragment() {
    /**
     * Supplies the working-status destination as this step's forward direction for the base
     * fragment contract.
     */
    override fun getNavDirections(): NavDirections
        = DOBVerifyOtpFragmentDirections.toWorkingStatusFragment()

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but is cleared when the fragment is destroyed for good.
     */
    override val viewModel: DOBVerifyOtpViewModel by viewModels()

    /**
     * Returns the composable lambda the base class hosts; collectAsState makes it recompose
     * whenever expireTime emits a new state.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val expireTimeUiState = viewModel.expireTime.collectAsState()

        val expireTimeMillis = rememberSaveable(expireTimeUiState.value) {
            // EMPTY, Loading, Error or a Success without otpExpireTimeMillis all give 0L; a
            // Success whose otpExpireTimeMillis is 120000 gives 120000.
            val uiState = expireTimeUiState.value
            (if (uiState is GFUIState.Success) uiState.data else null)?.otpExpireTimeMillis ?: 0L
        }

        val phoneNumber = viewModel.phoneNumber.value
        SmsOtpScreen(
            otpViewModel = viewModel,
            userPhoneNumber = phoneNumber,
            expireTimeMillis = expireTimeMillis,
            onExpire = { showTimeoutMessageBox() },
            onContinue = { otp ->
                DOBAnalyticsTrackEvents.continueClicked(
                    pageName = viewModel.header.value.eventPageName,
                    productType = onboardingViewModel.productType.value
                ).send()
                viewModel.verifyOtp(otp)
            },
            onOtpChange = { verified ->
                DOBAnalyticsTrackEvents.otpEntered(onboardingViewModel.productType.value).send()
            },
            subtitleTextDescription = TextWrapper.Localise(localise("GF_DOB_SMS_VERIFICATION_DESCRIPTION_TEXT")),
            topSectionSubtitleDescription = TextWrapper.Localise(localise("GF_DOB_SMS_VERIFICATION_TIME_REMAINING_LABEL"))
        )
    }

    /**
     * Builds a warning box with two actions. The resend button calls resendOtp, whose outcome
     * flows back through resendState. Cancel builds a PreLogin route intent and starts it with the
     * back-press slide animation.
     */
    fun showTimeoutMessageBox() {
        addMessageBox(
            messageBox = MessageBox(
                title = TextWrapper.Localise(
                    localise("GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_TITLE"),
                ),
                message = TextWrapper.Localise(
                    localise("GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_DESCRIPTION"),
                ),
                image = "gf_lottie_timeout.json".normalizeLottieAsset(),
                messageType = MessageBoxType.WARNING,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_DOB_SMS_VERIFICATION_DRAWER_TIMEUP_SEND_AGAIN_BUTTON")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = { viewModel.resendOtp() }
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_DOB_COMMON_CANCEL_BUTTON")),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = {
                            val nextIntent = routerManager.createIntent(Route.PreLogin())
                            nextIntent?.let { intent ->
                                startNavigation(
                                    intent = intent,
                                    context = requireContext(),
                                    navAnimation = NavAnimation.BACK_PRESS_HORIZONTAL_SLIDE
                                )
                            }
                        }
                    ),
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent every time the view is created, so returning to this fragment after its view was
        // destroyed sends the event again.
        DOBAnalyticsAdjustEvents.createAdjustTrackEvent10().send(AnalyticsIdentifier.ADJUST)
        // Runs after super so viewLifecycleOwner exists; both collectors are then tied to the
        // view's lifecycle rather than the fragment's.
        observe()
    }

    /**
     * Observes the resend and verify states of the DOBVerifyOtpViewModel.
     *
     * Each state flow is collected in a lifecycle-aware coroutine while the view is resumed.
     * It handles different states of the operations, such as success, error, and loading.
     */
    private fun observe() {
        // repeatOnLifecycle cancels collection when the view drops below RESUMED and starts it
        // again on return. The isHandled flags are what stop a re-collected emission from
        // repeating its side effects.
        val lifecycleState = Lifecycle.State.RESUMED

        val resendState = viewModel.resendState
        val resendLifecycleOwner = viewLifecycleOwner
        resendLifecycleOwner.lifecycleScope.launch {
            resendLifecycleOwner.repeatOnLifecycle(lifecycleState) {
                resendState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            // Progress is hidden before any message box appears, so a dialog never
                            // sits over the loading indicator.
                            setVisible(false)
                            state.messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // Resending has no follow-up action after the message boxes
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                }
                                showMessageBoxes(messageBoxes)
                            }
                            // Also reached when messageBoxes is null, so a bare success is still
                            // marked handled.
                            state.setHandled(true)
                        }
                        // GFUIState.Error
                        // - if the emission is not handled yet, handleError is called
                        // - if the emission is handled, handleError is called only if
                        //   error message boxes exist to show a dialog to the user
                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            // Set in every error branch; a re-collected handled error reruns
                            // handleError only when it carries message boxes.
                            state.setHandled(true)
                        }
                        // GFUIState.Loading
                        // - shows or hides the progress view as the state requests
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }

        // Mirrors the resend collector, but a success also carries OtpVerifyModel data that drives
        // navigation.
        val verifyState = viewModel.verifyState
        val verifyLifecycleOwner = viewLifecycleOwner
        verifyLifecycleOwner.lifecycleScope.launch {
            verifyLifecycleOwner.repeatOnLifecycle(lifecycleState) {
                verifyState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            setVisible(false)
                            val data = state.data
                            // Captured before setHandled(true) below. The deferred call at the
                            // waiting-box branch therefore still sees false for a first delivery,
                            // instead of reading true and skipping navigation.
                            val isHandled = state.isHandled
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // launchOnResume defers navigation until the fragment is
                                        // resumed again after the blocking dialog closes.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            handleOtpVerifyResult(data, isHandled)
                                        }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                }

                                // With no box waiting for action, navigation is started first and
                                // the boxes are shown afterwards.
                                handleOtpVerifyResult(data, isHandled)
                                showMessageBoxes(messageBoxes)
                            } else {
                                handleOtpVerifyResult(data, isHandled)
                            }
                            // Marks the emission handled, so a later re-collection passes
                            // isHandled true and handleOtpVerifyResult does nothing.
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the result of OTP verification.
     *
     * @param data The data received from OTP verification.
     * @param isHandled Indicates whether the event has already been handled.
     */
    private fun handleOtpVerifyResult(
        data: OtpVerifyModel,
        isHandled: Boolean
    ) {
        val verifyOtpModel = data
        // Only the first delivery of a success sends the event and navigates, which keeps a
        // resumed screen from navigating a second time.
        if (!isHandled) {
            DOBAnalyticsAdjustEvents.createAdjustTrackEvent11()
                .send(AnalyticsIdentifier.ADJUST)

            if (verifyOtpModel.shouldRedirectToBNPL) {
                // firstOrNull yields null for an empty deeplinkList, so the BNPL direction then
                // receives a null deeplink.
                val deepLink = verifyOtpModel.deeplinkList.firstOrNull()
                safeNavigate(
                    DOBVerifyOtpFragmentDirections.toBnplFragment(
                        deeplink = deepLink
                    )
                )
            } else {
                handleDeepLinkOrNavigate()
            }
        }
    }

    /**
     * Handles the selected action from the [MessageBox.dynamicActions] list.
     *
     * This method is invoked when a user interacts with an action associated with a message box.
     * It dismisses the dialog, resends the OTP for the "SMS_OTP_RESEND" and "80001" actions,
     * and clears and focuses the PIN input unless the action is a retry or navigate action.
     *
     * @param dialog The [GFDialogInterface] instance managing the dialog where the action was selected.
     *               The dialog is dismissed at the beginning of the method.
     * @param messageBoxAction The [MessageBoxAction] instance containing details about the selected action,
     *                         used to determine the appropriate response.
     */
    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction,
    ) {
        // The dialog is dismissed first, before any resend or delegation; a null dialog is
        // tolerated by the safe call.
        dialog?.dismiss()
        // "SMS_OTP_RESEND" and "80001" are handled here alone and never reach the base handler;
        // every other actionId is delegated to super.
        when(messageBoxAction.actionId) {
            "SMS_OTP_RESEND", "80001" -> {
                viewModel.resendOtp()
            }
            else -> {
                super.onActionSelected(dialog, messageBoxAction)
            }
        }

        // Runs after either branch. Retry or navigate actions leave the PIN field untouched, and
        // every other action clears it and moves focus back to it.
        if (messageBoxAction.isRetryOrNavigate.not()) {
            viewModel.onEvent(GFPinUiEvent.ClearAndFocus)
        }
    }

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super.showMessageBoxes(messageBoxes)
        // A single blocker type anywhere in the list is enough to call clearExpireTime; lists with
        // no blocker leave the expiry as it is.
        val isBlocker = messageBoxes.any { it.messageType.isBlocker() }
        if (isBlocker) {
            // Called after super has shown the boxes, and only from this override, which the
            // collectors use when no box waits for action.
            viewModel.clearExpireTime()
        }
    }

    companion object
}

/*
 * Hosts the Compose login screen for users who are not yet registered, wires its callbacks to deep
 * links and navigation, and reacts to the view model's UI state. When the view is created, it
 * starts collecting uiState while the view is resumed, logs a screen view and asks the view model
 * to clear and focus the PIN input. A Success state leads to the OTP screen with the view model's
 * tckn and the masked phone number. If a message box waits for an action, that navigation happens
 * only after the boxes are handled; otherwise it happens at once. The forgot-password callback
 * hides the keyboard and then shows a three-option dialog, where each choice logs an analytics
 * event and opens a deep link.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.hideKeyboard
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.components.optiondialog.OptionDialog
import com.dorvano.finance.gfcomponents.components.optiondialog.OptionItem
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnRegisteredLoginFragment :
    Hilt_UnRegisteredLoginFragment() {

    companion object

    /**
     * Scoped to this fragment, so the Compose screen and the state observer share one instance.
     */
    val viewModel by viewModels<UnRegisteredLoginViewModel>()

    /**
     * The screen gets the view model plus two callbacks: become-customer opens the DOB deep link,
     * and forgot-password opens the option dialog.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            UnRegisteredLoginScreen(
                viewModel = viewModel,
                onDOB = ::launchDOB,
                onForgotPassword = ::onOptionDialogShow
            )
        }

    private fun observeUiState() {
        val uiStateFlow = viewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches RESUMED and stops when it drops below
            // that, so the current state can be collected again after resuming; the handled flag
            // decides what is acted on a second time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            val result = it.data
                            val messageBoxes = it.messageBoxes
                            setVisible(false)
                            // With at least one box waiting for an action, navigation is deferred
                            // to the callback and then run through launchOnResume; without one,
                            // navigation comes first and any boxes are shown afterwards.
                            if (!messageBoxes.isNullOrEmpty() && messageBoxes.any { action -> action.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        navigateToOtp(
                                            viewModel.tckn,
                                            result.maskedPhoneNumber ?: ""
                                        )
                                    }
                                }
                            } else {
                                navigateToOtp(
                                    viewModel.tckn,
                                    result.maskedPhoneNumber ?: ""
                                )
                                messageBoxes?.let(::showMessageBoxes)
                            }
                            it.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading only toggles the progress indicator according to
                            // showProgress.
                            setVisible(it.showProgress)
                            it.handled = true
                        }

                        is GFUIState.Error -> {
                            // An error is handled in full the first time. On a later collection it
                            // is handled again only if it carries message boxes; for example, an
                            // already handled error without boxes is ignored after resuming.
                            if (!it.handled) {
                                setVisible(false)
                                handleError(it.error)
                            } else if (!it.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.handled = true
                        }
                    }
                }
            }
        }
    }

    private fun trackScreenView() {
        LoginAnalyticsScreenEvents.unregisteredLoginScreen()
            .send()
    }

    /**
     * If asUri returns null, no deep link is performed, but the become-customer event is still
     * sent.
     */
    fun launchDOB() {
        Deeplink.asUri(functionCode = FunctionCodes.DOB_ENTRY_POINT, sharedProcess = true)
            ?.let(::performDeepLink)
        LoginAnalyticsTrackEvents.becomeCustomerClickedTrack()
            .send()
    }

    fun navigateToOtp(identificationNumber: String, phoneNumber: String) {
        safeNavigate(
            UnRegisteredLoginFragmentDirections.actionToOtp(
                phoneNumber = phoneNumber,
                identityNumber = identificationNumber
            )
        )
    }

    fun onOptionDialogShow() {
        // The keyboard is hidden first, and the dialog waits 300 ms inside a resume-bound
        // coroutine. The isActive check skips the dialog if the coroutine was cancelled during the
        // delay.
        activity.hideKeyboard()
        lifecycleScope.launchOnResume {
            delay(300)
            if (!isActive) return@launchOnResume
            OptionDialog(
                context = requireContext(),
                title = TextWrapper.Localise(localise("GF_LOGIN_UNREG_FORGOT_PASS_SECURITY_OPTIONS_HEADER")),
                isCloseIconVisible = true,
                options = listOf(
                    OptionItem(
                        title = TextWrapper.Localise(localise("GF_LOGIN_UNREG_FORGOT_PASS_SECURITY_OPTIONS1")),
                        id = 1,
                    ),
                    OptionItem(
                        title = TextWrapper.Localise(localise("GF_LOGIN_UNREG_FORGOT_PASS_SECURITY_OPTIONS2")),
                        id = 2,
                    ),
                    OptionItem(
                        title = TextWrapper.Localise(localise("GF_LOGIN_UNREG_FORGOT_PASS_SECURITY_OPTIONS3")),
                        id = 3,
                    )
                ),
                onClick = { option ->
                    when (option.id) {
                        // Option ids 1 to 3 each map to an analytics reason and a function code;
                        // any other id does nothing.
                        1 -> {
                            trackOptionSelected("Forgot Password")
                            Deeplink.asUri(functionCode = FunctionCodes.USER_SECURITY_INFO)
                                ?.let(::performDeepLink)
                        }

                        2 -> {
                            trackOptionSelected("Sim Block")
                            Deeplink.asUri(functionCode = FunctionCodes.SIM_CARD_BLOCK_USER_INFO)
                                ?.let(::performDeepLink)
                        }

                        3 -> {
                            trackOptionSelected("Phone Change")
                            Deeplink.asUri(functionCode = FunctionCodes.CHANGE_PHONE_NUMBER_USER_INFO)
                                ?.let(::performDeepLink)
                        }
                    }
                }
            ).show()
        }
        // Logged as soon as the dialog is scheduled, before the delay ends, even if the dialog is
        // never shown.
        trackOptionDialogShown()
    }

    fun trackOptionDialogShown() {
        LoginAnalyticsTrackEvents.troubleshootClickedTrack()
            .send()
    }

    /**
     * Screen and referrer names are fixed for this screen; only the reason varies per option.
     */
    fun trackOptionSelected(reason: String) {
        LoginAnalyticsTrackEvents.troubleshootSelectedTrack(
            screenName = "Unregistered",
            reason = reason,
            referrerScreenName = "Unregistered Login Screen"
        ).send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
        trackScreenView()
        // Sent after observation starts, so the PIN input begins empty and focused.
        viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        super.onActionSelected(dialog, messageBoxAction)
        // Retry and navigate actions leave the PIN input untouched; any other action clears it and
        // focuses it again.
        if (messageBoxAction.isRetryOrNavigate.not()) {
            viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
        }
    }
}

/*
 * Shows a Compose screen for entering an SMS one-time code during unregistered login and focuses
 * its PIN input once the first frame is drawn. It also collects two view-model result flows, one
 * for resending the code and one for verifying it. Each flow is collected only while the view is
 * resumed: Success hides progress, shows any message boxes and, after verification, opens the next
 * screens, while Error and Loading drive the progress indicator and error handling. Every handled
 * state is flagged isHandled. Message box choices return through onActionSelected, which may pop
 * this screen and then clears and refocuses the PIN input.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.otp

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnRegisteredSmsOtpFragment : Hilt_UnRegisteredSmsOtpFragment() {
    /**
     * Scoped to this fragment through viewModels, so the composable and both collectors in observe
     * share one instance.
     */
    val viewModel by viewModels<UnRegisteredSmsOtpViewModel>()

    /**
     * The returned composable renders the screen, routes its timeout callback to showTimeOutPopUp
     * and schedules the initial focus.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            UnRegisteredSmsOtpScreen(
                modifier = Modifier.fillMaxWidth(),
                viewModel = viewModel,
                onTimeOut = ::showTimeOutPopUp,
            )

            // Keyed on Unit, so the effect runs once when this content enters composition and does
            // not run again on recomposition.
            LaunchedEffect(Unit) {
                // Let the first frame be drawn before focusing the PIN input
                awaitFrame()
                // Waits a further 100 ms after that frame. The isActive check below skips the
                // focus event if the effect was cancelled in the meantime.
                delay(100)

                if (isActive) {
                    viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after the view exists, because observe binds its collectors to
        // viewLifecycleOwner.
        observe()
    }

    /**
     * Builds a non-cancelable warning with two actions. Retry calls viewModel.otpResend, whose
     * outcome arrives on resendResult. Quit carries the POPUPTO action type and no handler, so it
     * is left to the base handling.
     */
    fun showTimeOutPopUp() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                subTitle = localise("GF_LOGIN_UNREG_SMS_TIMEOUT_SUBTITLE"),
                image = normalizeLottieAsset("gf_lottie_timeout.json"),
                cancelable = false,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_LOGIN_UNREG_SMS_TIMEOUT_RETRY_CODE"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = viewModel::otpResend,
                    ),
                    MessageBoxAction(
                        actionType = MessageBoxActionType.POPUPTO,
                        text = localise("GF_GENERAL_BUTTON_QUIT"),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    ),
                ),
            )
        )
    }

    /**
     * Pops this code screen off the back stack before the base class performs the deep link.
     */
    override fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation) {
        findNavController().popBackStack()

        super.performDeepLink(deepLinks, animation)
    }

    private fun observe() {
        val resendFlow = viewModel.resendResult
        val resendOwner = viewLifecycleOwner
        // repeatOnLifecycle starts collection on each resume and cancels it on pause. A flow that
        // replays its latest state therefore delivers that state again after every resume, and the
        // isHandled flags are what the Error branch consults.
        resendOwner.lifecycleScope.launch {
            resendOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                resendFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            updateProgressUi(false)

                            if (messageBoxes != null) {
                                // Boxes that wait for an action go through showMessageBoxesThen.
                                // Otherwise they are shown directly with showMessageBoxes.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    messageBoxes.showMessageBoxesThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A state that was already handled is acted on again only if its error
                            // carries message boxes. For example, a handled error with no boxes,
                            // re-collected after a resume, does nothing. An unhandled error always
                            // hides progress and goes to handleError.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    updateProgressUi(false)
                                    handleError(state.error)
                                }
                            } else {
                                updateProgressUi(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // The Loading state's isLoading flag is passed straight to the
                            // progress indicator, so a Loading(false) also hides it.
                            updateProgressUi(state.isLoading)
                            state.isHandled = true
                        }
                        else -> {}
                    }
                }
            }
        }

        val verifyFlow = viewModel.verifyResult
        val verifyOwner = viewLifecycleOwner
        verifyOwner.lifecycleScope.launch {
            verifyOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                verifyFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            updateProgressUi(false)

                            if (messageBoxes != null) {
                                // If any box waits for an action, navigation to nextScreensList is
                                // deferred until the boxes finish and the view is resumed.
                                // Otherwise the next screens are opened first and the boxes are
                                // shown afterwards.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    messageBoxes.showMessageBoxesThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            performNextScreens(data.nextScreensList)
                                        }
                                    }
                                } else {
                                    performNextScreens(data.nextScreensList)
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                // With no message boxes, verification success opens the next
                                // screens directly.
                                performNextScreens(data.nextScreensList)
                            }

                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    updateProgressUi(false)
                                    handleError(state.error)
                                }
                            } else {
                                updateProgressUi(false)
                                handleError(state.error)
                            }

                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            updateProgressUi(state.isLoading)

                            state.isHandled = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Routes each message box action by its deep link. If the first Uri's authority matches the
     * unregistered-login function code, the base class handles the action without popping this
     * screen. Any other deep link dismisses the dialog and pops this screen first. An action with
     * no deep link goes straight to the base class. In every branch, unless the action
     * isRetryOrNavigate, the PIN is cleared and refocused once the view is resumed.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        if (messageBoxAction.deeplink != null) {
            // The authority is compared with the code's string form, so a code of 12 would match
            // only the authority "12". An empty deep link list gives a null authority and falls to
            // the else branch, which pops.
            when (messageBoxAction.deeplink?.firstOrNull()?.authority) {
                FunctionCodes.UNREGISTERED_LOGIN.code.toString() -> {
                    super.onMessageBoxAction(dialog, messageBoxAction)
                    if (!messageBoxAction.isRetryOrNavigate) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                            viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
                        }
                    }
                }
                else -> {
                    // The dialog is dismissed and this screen removed before the base handler
                    // runs, so the action proceeds with the code screen already off the back
                    // stack.
                    dialog?.dismiss()
                    findNavController().popBackStack()

                    super.onMessageBoxAction(dialog, messageBoxAction)
                    if (!messageBoxAction.isRetryOrNavigate) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                            viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
                        }
                    }
                }
            }
        } else {
            super.onMessageBoxAction(dialog, messageBoxAction)
            // launchOnResume defers the clear-and-focus event until the view lifecycle is resumed.
            if (!messageBoxAction.isRetryOrNavigate) {
                viewLifecycleOwner.lifecycleScope.launchOnResume {
                    viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
                }
            }
        }
    }
}

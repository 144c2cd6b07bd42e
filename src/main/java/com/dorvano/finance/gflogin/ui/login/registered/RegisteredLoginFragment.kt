/*
 * Drives a Compose login screen through its view model, showing a biometric prompt, message boxes,
 * a progress indicator and navigation in response to the view model's flows. observeViewModel is
 * started from onViewCreated and reacts to the login type, standalone message boxes, the login
 * result and the forget-me result. Each resume restarts the login if expired and clears and
 * refocuses the PIN field. Forget-me runs only after the user confirms a warning box, and any
 * biometric error falls back to standard login.
 */
package com.dorvano.finance.gflogin.ui.login.registered

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.dismissTopChildDialog
import com.dorvano.finance.gfbase.extensions.isRetryAction
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcommon.auth.model.AuthCompleteModel
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchAndCollectIn
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.utils.BiometricUtil
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@AndroidEntryPoint
class RegisteredLoginFragment : Hilt_RegisteredLoginFragment() {

    @Inject
    internal lateinit var textManager: GFTextManager

    private val viewModel: RegisteredLoginViewModel by viewModels()

    /**
     * Back is delegated to the activity's back dispatcher, so it follows whatever callbacks the
     * activity has registered there.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        RegisteredLoginScreen(
            viewModel = viewModel,
            onForgotPasswordClick = ::launchForgotPassword,
            onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
            onLogoutClick = ::confirmLogout
        )
    }

    /**
     * Every collector passes Lifecycle.State.RESUMED to launchAndCollectIn, and all four
     * collectors are tied to viewLifecycleOwner rather than to the fragment.
     */
    private fun observeViewModel() {
        viewModel.loginTypeFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // Only BIOMETRIC opens the prompt; any other login type leaves the screen waiting for
            // PIN input.
            if (it == LoginType.BIOMETRIC) {
                showBiometricPrompt()
            }
        }
        viewModel.messageBoxFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            // A null or empty list is ignored, so no empty dialog is opened.
            if (!it.isNullOrEmpty()) {
                showMessageBoxes(it.toList())
            }
        }
        viewModel.loginResultFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.RESUMED) { state ->
            when (state) {
                is GFUIState.Success<*> -> {
                    // Hides progress and marks the state handled. The `as` cast throws
                    // ClassCastException if a Success carries data other than AuthCompleteModel.
                    setVisible(false)
                    state.handled = true
                    val data = state.data as AuthCompleteModel
                    state.messageBoxes?.let {
                        // If any box waits for an action, navigation waits for the box's callback
                        // and the early return skips immediate navigation. For example, boxes
                        // [info, waitForAction] defer navigation, while [info] alone navigates
                        // first and then shows the box.
                        if (it.any { message -> message.isWaitForAction }) {
                            showMessageBoxesThen(it) { //wait for mb action and navigate
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    navigateToNextScreens(data.nextScreensList)
                                }
                            }
                            return@launchAndCollectIn
                        }
                        navigateToNextScreens(data.nextScreensList)
                        showMessageBoxes(it)
                    } ?: navigateToNextScreens(data.nextScreensList)
                }

                is GFUIState.Error -> {
                    val error = state.error
                    // An error is shown if it has not been handled yet, or if it carries message
                    // boxes even when already handled. For example, handled=true with no boxes is
                    // skipped, and handled=true with one box shows it again.
                    if (!state.isHandled || error.messageBoxes.isNullOrEmpty().not()) {
                        setVisible(false)
                        handleError(error)
                    }
                    state.handled = true
                }

                is GFUIState.Loading -> {
                    // Loading only toggles the progress indicator according to showProgress and
                    // shows no dialogs.
                    state.handled = true
                    setVisible(state.showProgress)
                }
            }
        }
        // Mirrors the login result handling, but the destination is the Route.UnregisteredLogin
        // intent. If routerManager returns null, no navigation happens.
        viewModel.forgetMeResultFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.RESUMED) { state ->
            when (state) {
                is GFUIState.Success<*> -> {
                    setVisible(false)
                    state.handled = true
                    state.messageBoxes?.let {
                        if (it.any { message -> message.isWaitForAction }) {
                            showMessageBoxesThen(it) { //wait for mb action and navigate
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    routerManager.getIntent(Route.UnregisteredLogin())
                                        ?.navigate(requireContext())
                                }
                            }
                            return@launchAndCollectIn
                        }
                        routerManager.getIntent(Route.UnregisteredLogin())
                            ?.navigate(requireContext())
                        showMessageBoxes(it)
                    } ?: routerManager.getIntent(Route.UnregisteredLogin())
                        ?.navigate(requireContext())
                }

                is GFUIState.Error -> {
                    val error = state.error
                    if (!state.isHandled || error.messageBoxes.isNullOrEmpty().not()) {
                        setVisible(false)
                        handleError(error)
                    }
                    state.handled = true
                }

                is GFUIState.Loading -> {
                    state.handled = true
                    setVisible(state.showProgress)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The login is restarted before the PIN field is cleared, so the cleared field belongs to
        // the restarted login.
        viewModel.restartLoginIfExpired()
        clearPasswordField()
    }

    /**
     * ClearPin is sent at once. ClearAndFocus follows 300 ms later, and only if the coroutine is
     * still active by then.
     */
    private fun clearPasswordField() {
        viewModel.sendEvent(GFPinUiEvent.ClearPin)
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            delay(300L)
            if (isActive) viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoginAnalyticsScreenEvents.registeredLoginScreen().send()
        observeViewModel()
    }

    /**
     * Only Continue has a handler, which calls forgetMe. The quit action and cancelling the box
     * just close it without deregistering.
     */
    private fun confirmLogout() {
        val title = "GF_LOGIN_REG_FORGETME_TITLE".localise()
        val subTitle = "GF_LOGIN_REG_FORGETME_SUBTITLE".localise()
        val messageBoxType = MessageBoxType.WARNING
        val actions = listOf(
            MessageBoxAction(
                text = "GF_GENERAL_BUTTON_CONTINUE".localise(),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = ::forgetMe
            ),
            MessageBoxAction(
                text = "GF_GENERAL_BUTTON_QUIT".localise(),
                uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT
            )
        )
        addMessageBox(
            MessageBox(
                messageType = messageBoxType,
                title = title,
                subTitle = subTitle,
                cancelable = true,
                dynamicActions = actions
            )
        )
    }

    /**
     * A retry action that dismissed a top child dialog clears the field before super runs. After
     * super, any action that is neither retry nor navigate clears it again, and the literal action
     * id also switches to standard login.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        if (messageBoxAction.isRetryAction && dismissTopChildDialog()) {
            clearPasswordField()
        }
        super.onActionSelected(dialog, messageBoxAction)
        if (!messageBoxAction.isRetryOrNavigate) clearPasswordField()
        if (messageBoxAction.actionId == "ROUTE_TO_STANDART_LOGIN") {
            switchToStandardLogin()
        }
    }

    /**
     * The field is cleared first so the standard login starts with an empty PIN.
     */
    private fun switchToStandardLogin() {
        clearPasswordField()
        viewModel.continueAsStandardLogin()
    }

    /**
     * The view model call is made before the analytics event, and the result arrives later through
     * forgetMeResultFlow.
     */
    private fun forgetMe() {
        viewModel.forgetMe()
        LoginAnalyticsTrackEvents.deregistrationTrack().send()
    }

    /**
     * Deeplink.asUri can yield null, in which case no deep link runs, but the analytics event is
     * still sent.
     */
    private fun launchForgotPassword() {
        val link = Deeplink.asUri(FunctionCodes.REGISTERED_FORGET_PASSWORD_CHECK_CARD_EXIST)
        link?.let { performDeepLink(it) }
        trackForgotPassword()
    }

    /**
     * The hosting activity is finished right after starting the next screens, so this screen is
     * not kept behind them. This also happens if the list is empty.
     */
    private fun navigateToNextScreens(nextScreens: List<Route>) {
        performNextScreens(nextScreens, NavAnimation.FADE)
        requireActivity().finish()
    }

    /**
     * The localised texts are resolved to strings with textManager before BiometricUtil builds the
     * prompt. Success continues the fast login, and any error switches to standard login.
     */
    private fun showBiometricPrompt() {
        val title = "GF_LOGIN_REG_BIOMETRIC_DIALOG_TITLE".localise().resolve(requireContext(), textManager)
        val subTitle = "GF_LOGIN_REG_BIOMETRIC_DIALOG_SUBTITLE".localise().resolve(requireContext(), textManager)
        val negativeBtnText = "GF_GENERAL_BUTTON_CANCEL".localise().resolve(requireContext(), textManager)
        BiometricUtil.prepareBiometricPrompt(
            fragment = this,
            title = title,
            subTitle = subTitle,
            negativeButtonText = negativeBtnText,
            onSuccess = ::onBiometricSuccess,
            onError = ::onBiometricError
        )
    }

    private fun onBiometricSuccess() {
        viewModel.continueFastLogin()
    }

    /**
     * errorString is unused, so every biometric error takes the same fallback path.
     */
    private fun onBiometricError(errorString: String) = switchToStandardLogin()

    /**
     * The labels are fixed literals, sent the same way on every forgot-password tap.
     */
    private fun trackForgotPassword() {
        LoginAnalyticsTrackEvents
            .troubleshootSelectedTrack(
                langName = "Unregistered",
                tsType = "Forgot Password",
                menuName = "Unregistered Login Screen"
            )
            .send()
    }

    companion object
}

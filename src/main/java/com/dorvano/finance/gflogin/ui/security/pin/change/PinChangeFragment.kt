/*
 * Hosts a Compose screen driven by PinChangeViewModel and reacts to the view model's UI state
 * stream while the view is resumed. Loading states toggle the progress indicator. Success states
 * route to the next screens and show any message boxes. Error states are passed to the shared
 * error handling. Each state is marked handled after it is processed, and dialog actions other
 * than retry or navigate reset the PIN entry.
 */
package com.dorvano.finance.gflogin.ui.security.pin.change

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
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PinChangeFragment : Hilt_PinChangeFragment() {

  /**
   * Scoped to this fragment, so the view model outlives view recreation but not the fragment.
   */
  override val viewModel: PinChangeViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    sendScreenAnalytics()
    observeUiState()
  }

  private fun observeUiState() {
    val uiStateFlow = viewModel.uiState
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view leaves RESUMED and restarts on return, so the current state
      // can be seen again.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        uiStateFlow.collect { state ->
          when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success -> {
              val data = state.data
              val messageBoxes = state.messageBoxes
              val handled = state.isHandled
              setVisible(false)
              // When any box waits for a user action, navigation is deferred to the callback and
              // postponed until the view is resumed. Otherwise navigation happens first and the
              // boxes are shown afterwards.
              if (messageBoxes?.any { it.isWaitForAction } == true) {
                // Navigation waits until the user has answered the message boxes
                showMessageBoxesThen(messageBoxes) {
                  viewLifecycleOwner.lifecycleScope.launchOnResume {
                    performNextScreens(data.nextScreens)
                  }
                }
                state.handled = true
                // Skips the immediate navigation below so next screens are not performed twice.
                return@collect
              }
              performNextScreens(data.nextScreens)
              messageBoxes?.also { showMessageBoxes(it) }
              state.handled = true
            }
            is GFUIState.Loading -> {
              setVisible(state.showProgress)
              state.handled = true
            }

            is GFUIState.Error -> {
              val error = state.error
              // On re-delivery, an already handled error is shown again only when it carries
              // message boxes. An unhandled error always goes to handleError.
              if (state.isHandled) {
                val messageBoxes = error.messageBoxes
                if (!messageBoxes.isNullOrEmpty()) {
                  setVisible(false)
                  handleError(error)
                }
              } else {
                setVisible(false)
                handleError(error)
              }
              state.handled = true
            }
          }
        }
      }
    }
  }

  override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
    super.onActionSelected(dialog, messageBoxAction)
    // Cancel-like actions clear the PIN input and refocus it, so the user can re-enter it.
    if (!messageBoxAction.isRetryOrNavigate) {
      viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
    }
  }

  private fun sendScreenAnalytics() {
    // Runs from onViewCreated, so the event is sent on every view creation.
    send(LoginAnalyticsScreenEvents.passwordChangeSuccessScreen())
  }

  override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
    return {
      PinChangeScreen(
        viewModel = viewModel,
        forgotPasswordAction = this::launchForgotPassword
      )
    }
  }

  fun launchForgotPassword() {
    val deeplink =
      Deeplink.asUri(FunctionCodes.REGISTERED_FORGET_PASSWORD_CHECK_CARD_EXIST)
    // asUri may return null. In that case no navigation happens, but the troubleshoot event is
    // still tracked.
    deeplink?.also {
      this.performDeepLink(it)
    }
    trackScreenView()
  }

  fun trackScreenView() {
    // All three labels are fixed strings, so every call sends the same event.
    val trackEvent =
      LoginAnalyticsTrackEvents.troubleshootSelectedTrack(
        loginAction = "Registered",
        loginMethodType = "Forgot Password",
        loginScreenType = "Change Password Screen"
      )
    send(trackEvent)
  }

  companion object
}

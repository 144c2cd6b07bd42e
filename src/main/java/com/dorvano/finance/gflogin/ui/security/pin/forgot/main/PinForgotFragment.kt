/*
 * Hosts the forgot-PIN Compose screen and reacts to the view model's ui states. Collection of
 * uiState starts in onViewCreated and runs only while the view lifecycle is at least RESUMED.
 * Success calls setVisible(false), shows any message boxes and runs the PinOperationsModel's next
 * screens. Error calls setVisible(false) and passes the error to handleError, and Loading passes
 * showProgress to setVisible. A dialog action that is neither retry nor navigate makes the view
 * model clear and refocus the PIN.
 */
package com.dorvano.finance.gflogin.ui.security.pin.forgot.main

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gflogin.domain.model.confirmation.PinOperationsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PinForgotFragment : Hilt_PinForgotFragment() {
    val viewModel: PinForgotViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        { PinForgotScreen(viewModel = viewModel) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
    }

    private fun observe() {
        with(viewModel.uiState) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below RESUMED and restarted on
                // return, so states are only acted on while the screen is resumed.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collect { state ->
                        when (state) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                with(state) {
                                    // The cast throws if a Success state carries data of any other
                                    // type.
                                    val data = (data as PinOperationsModel)
                                    val messageBoxes = messageBoxes
                                    val isHandled = isHandled

                                    setVisible(false)

                                    if (messageBoxes != null) {
                                        val messageBoxesIsThereAnyDialog =
                                            messageBoxes.any { it.isWaitForAction }
                                        if (messageBoxesIsThereAnyDialog) {
                                            // Move on only after the waiting dialogs were answered
                                            showMessageBoxesThen(messageBoxes) {
                                                // Navigation runs only from the callback that
                                                // showMessageBoxesThen invokes, and it is launched
                                                // on the view's lifecycle scope.
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                    (data as PinOperationsModel).nextScreens.performNextScreens()
                                                }
                                            }
                                            // The state is marked handled right away, before any
                                            // waiting dialog has been answered.
                                            state.isHandled = true
                                        } else {
                                            (data as PinOperationsModel).nextScreens.performNextScreens()
                                            // Navigation is requested before these non-blocking
                                            // boxes are shown.
                                            showMessageBoxes(messageBoxes)
                                            state.isHandled = true
                                        }
                                        // This ends handling of the current emission only, so the
                                        // next screens are not run a second time below, and
                                        // collection goes on with the next state.
                                        return@collect
                                    }

                                    (data as PinOperationsModel).nextScreens.performNextScreens()
                                    state.isHandled = true
                                }
                            }

                            is GFUIState.Error -> {
                                with(state) {
                                    // An error already handled is shown again only if it carries a
                                    // non-empty messageBoxes list. For example, a handled error
                                    // with null or empty boxes is ignored, while an unhandled one
                                    // is always passed to handleError.
                                    if (isHandled) {
                                        val messageBoxes = error.messageBoxes
                                        if (messageBoxes?.isNotEmpty() == true) {
                                            setVisible(false)
                                            error.handleError()
                                        }
                                    } else {
                                        setVisible(false)
                                        error.handleError()
                                    }
                                    state.isHandled = true
                                }
                            }

                            is GFUIState.Loading -> {
                                with(state) {
                                    val showProgress = showProgress
                                    setVisible(showProgress)
                                    state.isHandled = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        super.onActionSelected(dialog, messageBoxAction)
        // Retry and navigate actions leave the PIN entry as it is, and every other action sends
        // ClearAndFocus.
        if (!messageBoxAction.isRetryOrNavigate) {
            viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
        }
    }
}

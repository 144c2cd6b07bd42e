/*
 * Shows a card-PIN verification Compose screen inside the security flow and reacts to the
 * verification result. Close-button visibility, title and subtitle come from the activity-scoped
 * flow view model, while PIN entry and submission belong to the fragment-scoped view model. Its UI
 * state is collected only while the view is resumed: loading toggles the progress indicator,
 * success shows any message boxes and moves on with performNextDeepLink, and errors go to
 * handleError. Choosing an action in any message box clears the entered PIN.
 */
package com.dorvano.finance.gflogin.ui.security.securitycard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FlowCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gflogin.ui.security.main.SecurityFlowActivity
import com.dorvano.finance.gflogin.ui.security.main.SecurityFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SecurityFlowCardPinVerifyFragment : Hilt_SecurityFlowCardPinVerifyFragment() {

    /**
     * Scoped to the hosting activity, so its close-button flag, title and subtitle are shared
     * across the flow's fragments.
     */
    private val flowViewModel by activityViewModels<SecurityFlowViewModel>()

    /**
     * Scoped to this fragment, so it holds the PIN state for this screen only.
     */
    private val pinVerifyViewModel by viewModels<SecurityFlowCardPinVerifyViewModel>()

    /**
     * Continue submits the PIN together with the flow's title and subtitle, and forgot-PIN opens
     * the forgot-password deep link only when Deeplink.asUri returns a non-null URI.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            SecurityFlowCardPinVerifyScreen(
                viewModel = pinVerifyViewModel,
                isCloseButtonVisible = flowViewModel.isCloseButtonVisible,
                onContinueClicked = { pinVerifyViewModel.submitVerification(flowViewModel.title, flowViewModel.subtitle) },
                onForgotPinClicked = {
                    Deeplink.asUri(FlowCodes.FORGOT_PASSWORD_WITH_ID)?.let { uri ->
                        performDeepLink(uri)
                    }
                },
                onToolbarCloseCLicked = {
                    (activity as? SecurityFlowActivity)?.let(SecurityFlowActivity::showCancelKycDialog)
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pinVerifyViewModel.uiState.also { uiStateFlow ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view leaves RESUMED and restarts when it
                // returns, so the latest state can arrive again; the handled flag records that a
                // state was already processed.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    uiStateFlow.collect { state ->
                        when (state) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                val messageBoxes = state.messageBoxes
                                setVisible(false)

                                if (messageBoxes != null) {
                                    // If any box waits for an action, navigation is deferred to
                                    // the callback of showMessageBoxesThen.
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                performNextDeepLink()
                                            }
                                        }
                                    } else {
                                        // With no box waiting for an action, navigation happens
                                        // first and the boxes are shown straight after it.
                                        performNextDeepLink()
                                        showMessageBoxes(messageBoxes)
                                    }
                                } else {
                                    performNextDeepLink()
                                }
                                state.handled = true
                            }

                            is GFUIState.Error -> {
                                val error = state.error

                                // A redelivered error is processed again only if it carries a
                                // non-empty message box list; otherwise it is skipped.
                                if (state.handled) {
                                    val messageBoxes = error.messageBoxes
                                    if (messageBoxes != null && messageBoxes.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(error)
                                }
                                state.handled = true
                            }

                            is GFUIState.Loading -> {
                                // The progress indicator follows the state's showProgress flag.
                                setVisible(state.showProgress)
                                state.handled = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        super.onActionSelected(dialog, messageBoxAction)

        // Clearing the PIN after any dialog action means the user must type it again before
        // retrying.
        pinVerifyViewModel.resetPinInput()
    }

}

/*
 * Shows the loan-application success screen in Compose and reacts to the view model's shared UI
 * state. Tapping continue calls loadLoanSettings, and the collector then hides progress, shows
 * message boxes or errors, and moves on through handleDeepLinkOrNavigate. Every non-empty state is
 * marked handled once it has been processed.
 */
package com.dorvano.finance.gfdob.presentation.loan.success

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.presentation.loan.success.screen.LoanApplicationSuccessScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LoanApplicationSuccessFragment : Hilt_LoanApplicationSuccessFragment() {
    override val viewModel by viewModels<LoanApplicationSuccessViewModel>()

    private fun observeViewModel() {
        val flow = viewModel.sharedState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on each resume, so
            // dialogs and navigation only start while the screen is in the foreground.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            val messageBoxes = state.messageBoxes

                            // Progress is hidden before any navigation or dialog, whichever branch
                            // follows.
                            setVisible(false)
                            if (messageBoxes == null) {
                                handleDeepLinkOrNavigate()
                                state.setHandled(true)
                            } else if (messageBoxes.any { it.isWaitForAction }) {
                                // If any message box waits for an action, navigate after the user taps it
                                showMessageBoxesThen(messageBoxes) {
                                    // This callback can run long after the current collect step,
                                    // so navigation is launched anew from the view lifecycle scope
                                    // instead of inline.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume { handleDeepLinkOrNavigate() }
                                }
                                state.setHandled(true)
                            } else {
                                // When no box waits for an action, navigation happens first and
                                // the boxes are shown without waiting for the user.
                                handleDeepLinkOrNavigate()
                                showMessageBoxes(messageBoxes)
                                state.setHandled(true)
                            }
                        }
                        is GFUIState.Error -> {
                            // An already handled error is only shown again when it carries message boxes
                            val e = state.error
                            // For example, an unhandled error is always shown, while a handled
                            // error with a null or empty box list is skipped.
                            if (!state.isHandled || !e.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(e)
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // The progress indicator follows the loading state's own flag, so a
                            // silent load keeps it hidden.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    override fun getNavDirections(): NavDirections {
        return LoanApplicationSuccessFragmentDirections.actionLoanApplicationSuccessFragmentToAddressPageFragment()
    }

    override fun createComposeContent(savedInstanceState: Bundle?) = @Composable {
        LoanApplicationSuccessScreen(
            onContinue = viewModel::loadLoanSettings
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is only available once the view
        // exists.
        observeViewModel()
    }
}

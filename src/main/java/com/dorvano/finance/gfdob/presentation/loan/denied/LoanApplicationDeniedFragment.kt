/*
 * Shows the loan-denied Compose screen, whose exit action asks the view model to cancel the
 * application, then reacts to the cancellation result while the view is resumed. A success hides
 * the progress indicator and routes to pre-login, ordering that navigation around any message
 * boxes. Errors go to the shared error handler, and loading states toggle the indicator. Each
 * state is flagged as handled once its branch has run.
 */
package com.dorvano.finance.gfdob.presentation.loan.denied

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LoanApplicationDeniedFragment :
    Hilt_LoanApplicationDeniedFragment() {

    override val viewModel: LoanApplicationDeniedViewModel by viewModels()

    /**
     * Returns null, so this fragment gives its base class no NavDirections.
     */
    override fun getNavDirections(): NavDirections? {
        return null
    }

    /**
     * The exit button only triggers cancelApplication, and its outcome comes back through
     * cancelResult, which subscribeStates collects.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        LoanApplicationDeniedScreen(
            exitClicked = viewModel::cancelApplication
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        subscribeStates()
    }

    private fun subscribeStates() {
        val cancelResult = viewModel.cancelResult
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and restarts on each resume, so a
            // state delivered again after resuming goes through its branch again.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cancelResult.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val (_, messageBoxes) = it

                            setVisible(false)
                            if (messageBoxes != null) {
                                // One box that waits for an action is enough to defer navigation
                                // until the boxes are answered.
                                val hasPositiveMessageBox = messageBoxes.any { messageBox ->
                                    messageBox.isWaitForAction
                                }
                                // wait for message box action then navigate
                                if (hasPositiveMessageBox) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            navigateToPreLogin()
                                        }
                                    }
                                } else {
                                    navigateToPreLogin()
                                    // navigate then show message box
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                navigateToPreLogin()
                            }
                            it.isHandled = true
                        }

                        is GFUIState.Error -> {
                            val isHandled = it.isHandled

                            // An unhandled error is always shown, while an already handled one is
                            // shown again only if it carries message boxes; a handled error with
                            // no boxes changes nothing.
                            if (isHandled && !it.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(it.error)
                            } else if (!isHandled) {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The first component is the progress flag: true shows the indicator
                            // and false hides it.
                            val (showProgress) = it

                            setVisible(showProgress)
                            it.isHandled = true
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun navigateToPreLogin() {
        // If createIntent returns null, no navigation happens.
        routerManager.createIntent(route = Route.PreLogin())?.navigate(requireContext())
    }
}

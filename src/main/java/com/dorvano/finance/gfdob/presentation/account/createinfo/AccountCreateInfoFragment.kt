/*
 * Shows the account-creation info screen in Compose and maps its three callbacks to continue
 * navigation, cancelling the interrupted process, or message-box actions. getNavDirections builds
 * the route to the create-account step and carries the customer phone number held by the view
 * model. Cancelling the process produces states on the view model's events flow. While the view is
 * resumed, those states drive the progress indicator, error handling, and, on success, a move to
 * the pre-login route.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.model.CancelInterruptedProcessModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountCreateInfoFragment : Hilt_AccountCreateInfoFragment() {
    override val viewModel: AccountCreateInfoViewModel by viewModels()
    override fun getNavDirections(): NavDirections {
        return AccountCreateInfoFragmentDirections.actionAccountCreateInfoFragmentToAccountCreateFragment(viewModel.customerPhoneNumber);
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        AccountCreateInfoScreen(
            modifier = Modifier,
            onContinueClicked = {
             handleDeepLinkOrNavigate()
            },
            onTerminateClicked = {
                viewModel.cancelInterruptedProcess()
            },
            onMessageBoxAction = { action: MessageBoxAction ->
                onActionSelected(null, action)
            }
        )
    }

    /**
     * Collection runs only while the view lifecycle is at least RESUMED. It stops when the
     * fragment pauses and starts again on each resume, so a state may be collected more than once,
     * and the isHandled flag marks what has already been acted on.
     */
    private fun observeViewModel() {
        val flow = viewModel.events
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            val error = state.error
                            // An error that is already handled is shown again only if it carries
                            // message boxes. An unhandled error is always shown, with progress
                            // hidden first.
                            if (state.isHandled) {
                                if (error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // The progress indicator follows showProgress, so a Loading state with
                            // showProgress false hides it.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        is GFUIState.Success<CancelInterruptedProcessModel> -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If even one box waits for the user's action, navigation is
                                // deferred to the completion callback. launchOnResume then runs it
                                // once the fragment is resumed.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Navigate only after the user has acted on the message boxes
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            val preLoginIntent = routerManager.createIntent(Route.PreLogin())
                                            preLoginIntent?.let { it.navigate(requireContext()) }
                                        }
                                    }
                                } else {
                                    // If no box waits for action, the pre-login screen is opened
                                    // first and the boxes are shown right after. If createIntent
                                    // returns null, only the boxes appear.
                                    val preLoginIntent = routerManager.createIntent(Route.PreLogin())
                                    preLoginIntent?.let { it.navigate(requireContext()) }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                // With no message boxes, success only moves to pre-login, and
                                // nothing happens if no intent is created.
                                val preLoginIntent = routerManager.createIntent(Route.PreLogin())
                                preLoginIntent?.let { it.navigate(requireContext()) }
                            }
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it needs viewLifecycleOwner, which exists only once the
        // view has been created.
        observeViewModel()
    }
}

/*
 * Shows a BNPL provision confirmation screen in Compose and reacts to the result of executing the
 * provision. Tapping the confirm item calls onAcquiredChanged(true) on the view model. A separate
 * coroutine collects the view model's uiState while the view is resumed. Loading toggles the
 * progress indicator, errors go to handleError, and a success hands its transaction id to the view
 * model returned by getBnplViewModel and then finishes the activity. Each state object carries an
 * isHandled flag that is set once it has been processed, so a state delivered again after a
 * restart is not acted on twice.
 */
package com.dorvano.finance.gfbnpl.ui.application.provision

import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBox
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfbnpl.domain.model.application.transactionsign.BNPLApplicationExecuteModel
import com.dorvano.finance.gfcomponents.components.account.confirmpage.gfAccountConfirmationView
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment for the BNPL Provision screen.
 * Encapsulates ViewModel initialization, UI state observance, and composing the UI.
 */
@AndroidEntryPoint
class BNPLProvisionFragment : Hilt_BNPLProvisionFragment(), BNPLFragmentUiStateHandler {

    /**
     * Scoped to this fragment; it supplies both uiState, which carries the execution result, and
     * confirmUiState, which carries the screen content.
     */
    val viewModel: BNPLProvisionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to viewLifecycleOwner, so it ends when this view is destroyed.
        observeUiState()
    }

    /**
     * Observes the UI state from the ViewModel and updates the UI accordingly.
     * Handles Loading, Success, and Error states.
     */
    private fun observeUiState() {
        // Forwards the execute result unless the state was already handled, then closes the screen
        fun onExecuteResult(data: BNPLApplicationExecuteModel, isHandled: Boolean) {
            // If the same state is delivered again after collection restarts, isHandled is true
            // and nothing is forwarded or finished a second time.
            if (!isHandled) {
                // The elvis branch runs when there is no transaction id, and also whenever the let
                // block yields null.
                data.transactionId?.let { transactionId ->
                    getBnplViewModel()?.loadTransaction(transactionId)
                } ?: getBnplViewModel()?.sendException(null, null)
                activity?.finish()
            }
        }

        val flow = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and starts again on its return,
            // so states are only acted on while the screen is in front.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            // Success data is expected to be a BNPLApplicationExecuteModel; any
                            // other type makes this cast throw.
                            val data = state.data as BNPLApplicationExecuteModel
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Blocking message boxes delay the result until the user has acted on them
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    // The result is forwarded only after the user acts on the
                                    // boxes, and only once the lifecycle is resumed again. The
                                    // lambda captures isHandled before it is set to true below, so
                                    // the deferred call still forwards the result.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            onExecuteResult(data, isHandled)
                                        }
                                    }
                                    // The state is marked handled at once, so a restarted
                                    // collection does not show the boxes again while the user is
                                    // deciding. The return then skips the non-blocking path.
                                    state.isHandled = true
                                    return@collect
                                }
                                // For non-blocking boxes, the result is forwarded and
                                // activity.finish() is requested before the boxes are shown.
                                onExecuteResult(data, isHandled)
                                showMessageBoxes(messageBoxes)
                            } else {
                                onExecuteResult(data, isHandled)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // Because && binds tighter than ||, an error is shown if it is
                            // unhandled, or if it is handled but has at least one message box. A
                            // handled error with an empty box list is skipped, while a handled
                            // error with one box is shown again.
                            if (state.isHandled && state.error.messageBoxes?.isNotEmpty() == true || !state.isHandled) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Composes the UI content for the fragment using Jetpack Compose.
     * Renders the BNPL provision confirmation screen.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // This content follows confirmUiState, independently of the execution states collected
            // in observeUiState.
            val uiState by viewModel.confirmUiState.collectAsState()

            // Back presses are consumed without any action on this screen
            BackHandler {}

            GFComponentUIState(uiState = uiState, content = { state ->
                LaunchedEffect(Unit) {
                    // Keyed on Unit, the screen event is sent once each time this content enters
                    // composition, not on every recomposition.
                    BNPLAnalyticScreenEvents.orderDrawerScreen().send()
                }
                gfAccountConfirmationView(
                    modifier = Modifier.fillMaxSize(),
                    dataModalModel = state,
                    switchAccepted = true,
                    onItemClick = {
                        if (it == "confirmAction") {
                            BNPLAnalyticsTrackEvents.orderDrawerButtonClicked().send()
                            viewModel.onAcquiredChanged(true)
                        } else {
                            // Any item other than "confirmAction" closes the activity without
                            // executing.
                            activity?.finish()
                        }
                    }
                )
            })
        }
    }

    companion object {}

    // The BNPL handler and the base fragment both implement these, so the BNPL handling is picked
    // explicitly.
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) =
        super<BNPLFragmentUiStateHandler>.onActionSelected(dialog, action)

    /**
     * The non-blocking success path relies on this BNPL implementation.
     */
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) =
        super<BNPLFragmentUiStateHandler>.showMessageBoxes(messageBoxes)

    override fun onStart2() = super<BNPLFragmentUiStateHandler>.onStart2()
}

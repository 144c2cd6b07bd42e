/*
 * Runs the BNPL limit-check step: it initialises a fragment-scoped view model with the flow type,
 * renders the Compose screen and then reacts to the view model's UI states. Collection of those
 * states runs only while the view is resumed. Success hides progress, shows any message boxes and
 * navigates. Error shows the error and Loading toggles progress. Every state is marked handled
 * once processed, so a state delivered again does not navigate a second time.
 */
package com.dorvano.finance.gfbnpl.ui.application.limitcheck

import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.domain.model.MessageBox
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfbnpl.domain.enums.BNPLActionType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BNPLLimitCheckFragment : Hilt_BNPLLimitCheckFragment(), BNPLFragmentUiStateHandler {

    val viewModel by viewModels<BNPLLimitCheckViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every fragment creation, including recreation; if bnplViewModel is null, init
        // receives a null flow type.
        viewModel.init(bnplViewModel?.flowType)
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BNPLLimitCheckScreen(viewModel, bnplViewModel?.flowType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
    }

    private fun observers() = with(viewModel) {
        val flow = uiState
        val owner = viewLifecycleOwner

        // Moves on to the next step unless this result was already handled
        fun onLimitChecked(isHandled: Boolean) {
            if (!isHandled) {
                // An actionType of APPLICATION goes to the application step; any other value, null
                // included, goes to the next step.
                val directions = if (actionType == BNPLActionType.APPLICATION) {
                    BNPLLimitCheckFragmentDirections.toApplicationStep()
                } else BNPLLimitCheckFragmentDirections.toNextStep()
                safeNavigate(directions)
            }
        }

        owner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on each resume, so a state that was
            // already processed can arrive again if the flow replays it.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    if (state is GFUIState.Success<*>) {
                        val messageBoxes = state.messageBoxes
                        // This is read before the state is marked handled below, so the deferred
                        // callback for blocking boxes still sees the original value.
                        val isHandled = state.isHandled
                        setVisible(false)
                        if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                            // Blocking message boxes must be dismissed before continuing
                            showBlockingMessageBoxes(messageBoxes) {
                                // Runs only after the blocking boxes are dismissed, which can be
                                // after this collection pass has already marked the state handled.
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    onLimitChecked(isHandled)
                                }
                            }
                        } else {
                            // Without blocking boxes, navigation is started first and the
                            // non-blocking boxes are shown afterwards.
                            onLimitChecked(isHandled)
                            if (messageBoxes != null) {
                                showMessageBoxes(messageBoxes)
                            }
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Error) {
                        // An error that was already handled is shown again only if it carries
                        // message boxes; an unhandled error is always shown.
                        if (state.isHandled) {
                            if (!state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                        } else {
                            setVisible(false)
                            handleError(state.error)
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Loading) {
                        // The progress indicator follows the flag, so a Loading state with
                        // showProgress false hides it.
                        setVisible(state.showProgress)
                        state.isHandled = true
                    }
                }
            }
        }
    }

    // The BNPL handler and the base fragment both implement these, so the BNPL handling is picked
    // explicitly.
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) =
        super<BNPLFragmentUiStateHandler>.onActionSelected(dialog, action)

    override fun showMessageBoxes(messageBoxes: List<MessageBox>) =
        super<BNPLFragmentUiStateHandler>.showMessageBoxes(messageBoxes)

    override fun onStart2() = super<BNPLFragmentUiStateHandler>.onStart2()
}

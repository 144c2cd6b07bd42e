/*
 * Hosts the pre-approval Compose screen and reacts to its view model's UI state. In onCreate the
 * view model receives the flow type taken from bnplViewModel, and after the view exists the
 * fragment collects uiState while resumed. Each state sets progress visibility through setVisible,
 * shows message boxes or errors through BNPLFragmentUiStateHandler, and is marked handled.
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BNPLPreApprovalFragment : Hilt_BNPLPreApprovalFragment(),
    BNPLFragmentUiStateHandler {

    /**
     * viewModels() scopes this view model to the fragment, so it outlives configuration changes
     * but is not shared with the activity.
     */
    val viewModel: BNPLPreApprovalViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            BNPLPreApprovalScreen(
                viewModel = viewModel,
                onBackClick = remember(this@BNPLPreApprovalFragment) {
                    {
                        activity?.finish()
                    }
                },
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists so the flow type is set before collection starts; a null
        // bnplViewModel passes null.
        viewModel.setFlowType(bnplViewModel?.flowType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
    }

    private fun observeUiState() {
        val uiStateFlow = viewModel.uiState
        // Collection is tied to the view lifecycle, and repeatOnLifecycle(RESUMED) cancels it on
        // pause and restarts it on each resume, so a state may arrive again.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any box waits for a user action, the chained variant runs a
                                // callback after dismissal; that callback launches an empty block
                                // on resume.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Nothing left to do once the message boxes are dismissed
                                        }
                                    }
                                    uiState.isHandled = true
                                } else {
                                    showMessageBoxes(messageBoxes)
                                    uiState.isHandled = true
                                }
                            } else {
                                uiState.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            val listMessageBoxes = uiState.error.messageBoxes
                            val isHandled = uiState.isHandled
                            // A replayed, already-handled error is shown again only when it
                            // carries message boxes; for example, a handled error with an empty
                            // list leaves progress visibility unchanged.
                            if (isHandled) {
                                if (!listMessageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading alone can make the indicator visible; Success and shown
                            // errors hide it.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    @CallSuper
    override fun onActionSelected(gfdi: GFDialogInterface?, action: MessageBoxAction) {
        super<BNPLFragmentUiStateHandler>.onActionSelected(gfdi, action)
    }

    @CallSuper
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        super<BNPLFragmentUiStateHandler>.showMessageBoxes(messageBoxes)
    }

    /**
     * Delegates directly to the handler interface's implementation.
     */
    override fun onStart2() = super<BNPLFragmentUiStateHandler>.onStart2()
}

/*
 * Shows a Compose screen bound to a view model, sends that screen's analytics event, and collects
 * two UI state flows from the view model while the view is resumed. States from the init flow hand
 * their loaded model back through applyModel. States from the execute flow open the success
 * screen. Both collectors treat states the same way: Loading toggles progress, Error goes to
 * handleError, and Success may first show message boxes. Each state's mutable isHandled flag stops
 * a state that is collected again after a resume from repeating its one-time effect.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class RegisteredReceiverChangeFragment : Hilt_RegisteredReceiverChangeFragment() {

    /**
     * Scoped to the fragment by viewModels, so the Compose content and both collectors use the
     * same instance and its state.
     */
    private val viewModel by viewModels<RegisteredReceiverChangeViewModel>()

    /**
     * The screen gets the same view model the observers watch, so input on the screen drives the
     * flows collected below.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        RegisteredReceiverChangeScreen(viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the analytics event is sent again when the view is
        // recreated.
        send(viewModel.analyticsScreen)
        // Must follow super.onViewCreated, because the collectors use viewLifecycleOwner, which
        // only exists once the view has been created.
        observer()
    }

    private fun observer() {
        val initUiFlow = viewModel.initUiFlow
        val initOwner = viewLifecycleOwner
        initOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and starts again on resume. A
            // flow that re-emits its current state would then deliver an old state a second time,
            // which the isHandled checks guard against.
            initOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initUiFlow.collect { uiState ->
                    when (uiState) {
                        // EMPTY carries nothing to show, so it is ignored.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            // An already handled error is shown again only if it carries message boxes
                            if (uiState.isHandled) {
                                if (uiState.error.messageBoxes.isNullOrEmpty().not()) {
                                    // Progress is hidden before the error is shown, so both are
                                    // never visible together.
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
                            // Visibility follows the state's showProgress flag, so a Loading state
                            // with showProgress false hides the progress.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val uiModel = uiState.data
                            // Read into a local before isHandled is set to true below. The
                            // deferred callback checks this captured value; reading
                            // uiState.isHandled there would always find true and skip the apply.
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            val messageBoxes = uiState.messageBoxes
                            if (messageBoxes != null) {
                                // One waiting box is enough to defer. For example, boxes flagged
                                // [false, true] take this branch, while [false, false] take the
                                // immediate branch.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // The result is applied only after the user acts on the message boxes
                                    showMessageBoxesThen(messageBoxes) {
                                        // The apply step is started through launchOnResume on the
                                        // view lifecycle scope instead of running directly inside
                                        // the message box callback.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                viewModel.applyModel(uiModel)
                                            }
                                        }
                                    }
                                    // Set at once, even though the apply step is still pending, so
                                    // a repeated emission does not show the boxes again.
                                    uiState.isHandled = true
                                } else {
                                    // Non-waiting boxes do not block: the model is applied first
                                    // and the boxes are shown after it.
                                    if (!isHandled) {
                                        viewModel.applyModel(uiModel)
                                    }
                                    showMessageBoxes(messageBoxes)
                                    uiState.isHandled = true
                                }
                            } else {
                                // With no message boxes, the model is applied only on the first
                                // delivery of this state.
                                if (!isHandled) {
                                    viewModel.applyModel(uiModel)
                                }
                                // Marked handled in every Success branch, so at most one
                                // applyModel call comes from each delivery.
                                uiState.isHandled = true
                            }
                        }
                    }
                }
            }
        }
        // Same state handling as the init collector, except that a successful result opens the
        // success screen instead of calling applyModel.
        val executeUiFlow = viewModel.executeUiFlow
        val executeOwner = viewLifecycleOwner
        executeOwner.lifecycleScope.launch {
            executeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                executeUiFlow.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            // An already handled error is shown again only if it carries message boxes
                            if (uiState.isHandled) {
                                if (uiState.error.messageBoxes.isNullOrEmpty().not()) {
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
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val uiModel = uiState.data
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            val messageBoxes = uiState.messageBoxes
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Navigation happens only after the user acts on the message boxes
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // The success screen gets the model, three return
                                                // button types passed as enum ordinals in this
                                                // order, and the flow type as its name string. The
                                                // ints therefore depend on the declaration order of
                                                // SuccessReturnButtonTypes.
                                                safeNavigate(
                                                    RegisteredReceiverChangeFragmentDirections.actionRegisteredReceiverChangeFragmentToSuccessFragment(
                                                        uiModel,
                                                        intArrayOf(
                                                            SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                            SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                        ),
                                                        viewModel.flowType.name
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // Marked handled before the user acts, so a state that is
                                    // collected again does not show the boxes a second time. The
                                    // pending navigation still runs, because it checks the
                                    // captured isHandled.
                                    uiState.isHandled = true
                                } else {
                                    if (!isHandled) {
                                        // safeNavigate is called before showMessageBoxes here, so
                                        // the boxes are shown after the navigation has been
                                        // requested.
                                        safeNavigate(
                                            RegisteredReceiverChangeFragmentDirections.actionRegisteredReceiverChangeFragmentToSuccessFragment(
                                                uiModel,
                                                intArrayOf(
                                                    SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                    SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                ),
                                                viewModel.flowType.name
                                            )
                                        )
                                    }
                                    showMessageBoxes(messageBoxes)
                                    uiState.isHandled = true
                                }
                            } else {
                                if (!isHandled) {
                                    // With no message boxes, the app navigates only on the first
                                    // delivery of this state.
                                    safeNavigate(
                                        RegisteredReceiverChangeFragmentDirections.actionRegisteredReceiverChangeFragmentToSuccessFragment(
                                            uiModel,
                                            intArrayOf(
                                                SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                            ),
                                            viewModel.flowType.name
                                        )
                                    )
                                }
                                // Marking the state handled stops a re-emitted success from
                                // navigating a second time.
                                uiState.isHandled = true
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Hosts the Compose screen for merging or separating a registered receiver's accounts and reacts
 * to three state flows from its view model: confirmation, merge execution and separate execution.
 * Each flow gets its own collector bound to the view lifecycle. Loading states pass their progress
 * flag to setVisible, and errors go to handleError. Merge and separate successes navigate to the
 * success screen with three return buttons, after any message box that waits for an action has
 * been answered. A dialog action with id REGISTERED_RECEIVER_EXECUTE_SEPARATE dismisses the dialog
 * and starts the separate call, whose result then arrives on the separate flow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.account

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_ base class named below, which lets the viewModels delegate supply a
 * Hilt-provided view model.
 */
@AndroidEntryPoint
class RegisteredReceiverMergeSeparateFragment :
    Hilt_RegisteredReceiverMergeSeparateFragment() {

    /**
     * Scoped to this fragment, so the composable screen and the three collectors all share this
     * one instance and its flows.
     */
    private val viewModel by viewModels<RegisteredReceiverMergeSeparateViewModel>()

    /**
     * The screen gets the same view model plus a reference to showMessageBoxes, so message boxes
     * raised from Compose go through the fragment's own dialog handling and come back through
     * onActionSelected.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        RegisteredReceiverMergeSeparateScreen(
            viewModel = viewModel,
            showMessageBox = ::showMessageBoxes
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so viewLifecycleOwner exists; the collectors are tied to this view and
        // start again for each new view.
        observeUiStates()
    }

    // Each state flow is collected while the view is at least RESUMED; when a message box
    // waits for an action, the success handling runs only after it is answered.
    private fun observeUiStates() {
        val confirmFlow = viewModel.confirmStateFlow
        val confirmLifecycleOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels the collection when the view drops below RESUMED and starts it
        // again on the next resume, so a state can be delivered more than once; the isHandled flag
        // stored on the state object is what lets later deliveries be told apart.
        confirmLifecycleOwner.lifecycleScope.launch {
            confirmLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmFlow.collect { uiState ->
                    when (uiState) {
                        // EMPTY carries nothing to show and does not touch the progress display or
                        // the handled flag.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            // Called with false before any message box is shown.
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If even one box waits for an action, showMessageBoxesThen is
                                // used so the follow-up runs only after the answer; otherwise the
                                // boxes are shown directly.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Set for every success, after the boxes have been handled.
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The progress display follows the loading state's own showProgress
                            // flag, so a Loading state can also clear it.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // A new error always goes to handleError. A re-delivered error,
                            // already marked handled, is shown again only when it carries message
                            // boxes: an error with two boxes is shown again after returning to
                            // RESUMED, while one with null or empty boxes is skipped.
                            when (uiState.isHandled) {
                                false -> {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }

                                true -> {
                                    val messageBoxes = uiState.error.messageBoxes
                                    if (!messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                }
                            }

                            // Marked after either branch, so the next delivery of this same error
                            // takes the handled branch.
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }

        val executeMergeFlow = viewModel.executeMergeStateFlow
        val executeMergeLifecycleOwner = viewLifecycleOwner
        // Same collection pattern as the confirm flow, but a merge success also moves on to the
        // success screen.
        executeMergeLifecycleOwner.lifecycleScope.launch {
            executeMergeLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                executeMergeFlow.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            // Taken before the flag is set to true at the end of this branch. The
                            // deferred callback below runs only after the user answers the box,
                            // when uiState.isHandled is already true, so only this local copy lets
                            // the first delivery still navigate.
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // The navigation is handed to launchOnResume on the view's
                                        // lifecycle scope instead of being run directly from the
                                        // dialog callback.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // The success screen gets the result data and the
                                                // buttons as enum ordinals in this order:
                                                // RETURN_ALL_CONTACTS, GO_TO_TRANSFER_MENU,
                                                // RETURN_DASHBOARD. Reordering the enum changes
                                                // these numbers, so the success screen must read
                                                // them with the same enum.
                                                safeNavigate(
                                                    RegisteredReceiverMergeSeparateFragmentDirections.actionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
                                                        data,
                                                        intArrayOf(
                                                            SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                            SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    // With no box waiting for an action, navigation is started
                                    // first and the non-blocking boxes are shown afterwards.
                                    if (!isHandled) {
                                        safeNavigate(
                                            RegisteredReceiverMergeSeparateFragmentDirections.actionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
                                                data,
                                                intArrayOf(
                                                    SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                    SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                )
                                            )
                                        )
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                // No message boxes: navigate on the first delivery only; later
                                // deliveries of this state do nothing besides setVisible(false).
                                if (!isHandled) {
                                    safeNavigate(
                                        RegisteredReceiverMergeSeparateFragmentDirections.actionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
                                            data,
                                            intArrayOf(
                                                SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                            )
                                        )
                                    )
                                }
                            }
                            // Marks this state as processed, so a redelivered merge success never
                            // opens the success screen a second time.
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Same loading handling as the confirm flow.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // Same error rule as the confirm flow: always on first delivery, and
                            // again later only if the error carries message boxes.
                            when (uiState.isHandled) {
                                false -> {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }

                                true -> {
                                    val messageBoxes = uiState.error.messageBoxes
                                    if (!messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                }
                            }

                            uiState.isHandled = true
                        }
                    }
                }
            }
        }

        val executeSeparateFlow = viewModel.executeSeparateStateFlow
        val executeSeparateLifecycleOwner = viewLifecycleOwner
        // Mirrors the merge collector step for step. This flow receives the result of
        // executeSeparate, which onActionSelected starts when the user picks the separate action.
        executeSeparateLifecycleOwner.lifecycleScope.launch {
            executeSeparateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                executeSeparateFlow.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            // Captured before the flag is set at the end of this branch, for the
                            // same reason as in the merge collector: the deferred navigation reads
                            // this copy, not the state object.
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                safeNavigate(
                                                    RegisteredReceiverMergeSeparateFragmentDirections.actionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
                                                        data,
                                                        intArrayOf(
                                                            SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                            SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    if (!isHandled) {
                                        safeNavigate(
                                            RegisteredReceiverMergeSeparateFragmentDirections.actionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
                                                data,
                                                intArrayOf(
                                                    SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                    SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                )
                                            )
                                        )
                                    }
                                    // Shown after navigation has been started, as in the merge
                                    // branch.
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                // No boxes: navigate once, on the first delivery only.
                                if (!isHandled) {
                                    safeNavigate(
                                        RegisteredReceiverMergeSeparateFragmentDirections.actionRegisteredReceiverMergeSeparateFragmentToSuccessFragment(
                                            data,
                                            intArrayOf(
                                                SuccessReturnButtonTypes.RETURN_ALL_CONTACTS.ordinal,
                                                SuccessReturnButtonTypes.GO_TO_TRANSFER_MENU.ordinal,
                                                SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                            )
                                        )
                                    )
                                }
                            }
                            // Marks this state as processed, so a redelivered separate success
                            // navigates once at most.
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // Re-delivered errors are shown again only when they carry message
                            // boxes, as in the other two collectors.
                            when (uiState.isHandled) {
                                false -> {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }

                                true -> {
                                    val messageBoxes = uiState.error.messageBoxes
                                    if (!messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                }
                            }
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Only one action id is handled here; every other action falls through to the base class.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        if (messageBoxAction.actionId == "REGISTERED_RECEIVER_EXECUTE_SEPARATE") {
            // The dialog may be null, hence the safe call; it is dismissed before the separate
            // request starts.
            dialog?.dismiss()
            // Returns nothing here; its loading, success and error states arrive through
            // executeSeparateStateFlow and are handled by the third collector.
            viewModel.executeSeparate()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

    companion object
}

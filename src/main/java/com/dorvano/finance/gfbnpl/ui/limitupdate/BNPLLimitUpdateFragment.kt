/*
 * Hosts the Compose limit-update screen and drives it from three view-model state flows:
 * constants, confirmation and execute. Each flow is collected only while the view is resumed.
 * Loading toggles the progress indicator, Success hides it and shows any message boxes, and Error
 * hides it and passes the error to handleError, except for confirmation errors. A confirmation
 * Success opens the account confirmation dialog, confirming it calls confirmUpdate, and an execute
 * Success navigates to the success page. The handled flag on each state object stops the dialog,
 * analytics and navigation from repeating if the same state is delivered again.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Fragment for the BNPL limit update screen.
 *
 * Renders [BNPLLimitUpdateScreen], shows the account confirmation dialog
 * and navigates to the success page.
 */
@AndroidEntryPoint
internal class BNPLLimitUpdateFragment : Hilt_BNPLLimitUpdateFragment() {

    /**
     * Scoped to this fragment, so all three collectors and the action handler share one view model
     * instance.
     */
    val viewModel: BNPLLimitUpdateViewModel by viewModels()

    companion object {}

    /**
     * Back finishes the whole activity rather than popping the fragment back stack.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BNPLLimitUpdateScreen(
            viewModel = viewModel,
            onBackClick = { activity?.finish() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiStates()
    }

    /** Lifecycle-aware UI state collectors. */
    private fun observeUiStates() {
        // repeatOnLifecycle cancels the collection when the view drops below RESUMED and restarts
        // it on resume. The flow may then deliver its last state again, which is why every branch
        // sets handled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.constantsState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            state.messageBoxes?.let { boxes ->
                                if (boxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    state.handled = true
                                    // Ends handling of this one emission only. Collection of later
                                    // states continues.
                                    return@collect
                                }
                                showMessageBoxes(boxes)
                            }
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            // An error is processed if it is new, or if it carries message boxes
                            // even though it was already handled. For example, an error that is
                            // already handled and has an empty box list changes nothing.
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmationState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val isHandled = state.handled

                            setVisible(false)

                            // Boxes that wait for an action must be answered before the
                            // confirmation dialog opens. The dialog is therefore deferred into the
                            // continuation and also waits for the resumed state.
                            state.messageBoxes?.let { messages ->
                                if (messages.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messages) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                BNPLAnalyticScreenEvents.viewedConfirmationScreen("limit_update").send()
                                                createConfirmationDialog(data).show()
                                            }
                                        }
                                    }
                                    state.handled = true
                                    return@collect
                                }
                            }

                            // With no blocking box, the dialog opens immediately and any
                            // non-blocking boxes are shown after it.
                            if (!isHandled) {
                                BNPLAnalyticScreenEvents.viewedConfirmationScreen("limit_update").send()
                                createConfirmationDialog(data).show()
                            }

                            state.messageBoxes?.let { showMessageBoxes(it) }
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            // Confirmation errors only hide progress. Unlike the other two flows,
                            // handleError is not called here.
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                            }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.executeUiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val successData = state.data
                            val isHandled = state.handled

                            setVisible(false)

                            state.messageBoxes?.let { messages ->
                                if (messages.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messages) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                // Navigation carries the execute result as the
                                                // argument for the success destination.
                                                val direction = BNPLLimitUpdateFragmentDirections
                                                    .actionToSuccess(successData)
                                                safeNavigate(direction)
                                            }
                                        }
                                    }
                                    state.handled = true
                                    return@collect
                                }
                            }

                            if (!isHandled) {
                                val direction = BNPLLimitUpdateFragmentDirections
                                    .actionToSuccess(successData)
                                safeNavigate(direction)
                            }

                            state.messageBoxes?.let { showMessageBoxes(it) }
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                    }
                }
            }
        }
    }

    /** Creates the account confirmation dialog for the given data. */
    private fun createConfirmationDialog(
        data: GFAccountConfirmationViewData
    ): GFAccountConfirmationDialog {
        // The dialog's confirm callback is routed to onConfirmationConfirmed.
        return GFAccountConfirmationDialog(
            context = requireContext(),
            data = data,
            onConfirmation = ::onConfirmationConfirmed
        )
    }

    /** Called when user confirms the limit update in the dialog. */
    private fun onConfirmationConfirmed(dialog: GFAccountConfirmationDialog, actionId: String?) {
        // The dialog is dismissed before the view model is told, and actionId is not used. Every
        // confirmation therefore calls confirmUpdate with isConfirmed set to true.
        dialog.dismiss()
        viewModel.confirmUpdate(isConfirmed = true)
    }

    /**
     * Routes message box actions. UPDATE_LIMIT applies the optional AMOUNT parameter
     * and updates the limit, CHANGE_LIMIT returns to changing the limit.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) {
        // Actions are matched by exact actionId strings. Any other id falls through to the base
        // class handler.
        when (action.actionId) {
            "UPDATE_LIMIT" -> {
                dialog?.dismiss()
                // Takes the first raw parameter whose keyAlt is "AMOUNT" and parses its value. For
                // example, "1500.50" gives 1500.5, while "abc", a missing key or null parameters
                // give null.
                val amount = action.rawParameters
                    ?.firstOrNull { it.keyAlt == "AMOUNT" }
                    ?.value
                    ?.toDoubleOrNull()
                // A missing or unparsable amount leaves uiState untouched, but updateLimit is
                // still called.
                if (amount != null) {
                    viewModel.uiState.setAmount(amount)
                }
                viewModel.updateLimit()
            }
            "CHANGE_LIMIT" -> {
                dialog?.dismiss()
                // CHANGE_LIMIT dismisses the box and calls showLoading on the view model; nothing
                // else is sent.
                viewModel.showLoading()
            }
            else -> {
                super.onActionSelected(dialog, action)
            }
        }
    }
}

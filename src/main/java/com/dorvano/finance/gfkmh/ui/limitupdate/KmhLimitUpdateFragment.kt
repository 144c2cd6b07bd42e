/*
 * Hosts a Compose screen built from the view model and, while the fragment's view is resumed,
 * collects three UI state flows: constants, confirmation and update. A confirmation success sends
 * an analytics event and shows an account confirmation dialog. Approving that dialog calls
 * performUpdate, and an update success navigates to the success fragment with the returned model.
 * Message box buttons feed back into the view model: UPDATE_LIMIT requests confirmation for a
 * parsed AMOUNT, and CHANGE_LIMIT shows loading. Each state's isHandled flag stops a state that
 * arrives again from repeating its dialog, event or navigation.
 */
package com.dorvano.finance.gfkmh.ui.limitupdate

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
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class KmhLimitUpdateFragment : Hilt_KmhLimitUpdateFragment() {

    /**
     * Scoped to this fragment, so the Compose screen and the observers below share the same view
     * model instance and its flows.
     */
    private val viewModel by viewModels<KmhLimitUpdateViewModel>()

    override fun createComposeContent(
        savedInstanceState: Bundle?
    ): @Composable () -> Unit {
        // The back action finishes the whole host activity rather than popping this fragment from
        // the back stack.
        return {
            KmhLimitUpdateScreen(
                viewModel = viewModel,
                onBackClick = {
                    activity?.finish()
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers use viewLifecycleOwner, so they can only start once the view exists, which
        // is why they are launched here and not in onCreate.
        observers()
    }

    private fun observers() {
        // repeatOnLifecycle cancels collection when the view leaves RESUMED and restarts it on
        // resume. If the flow emits its latest state again, the isHandled flag is what keeps that
        // state from being acted on twice.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getConstantsUiState().collect { state ->
                    if (state is GFUIState.Success<*>) {
                        val messages = state.messageBoxes
                        // Hides progress before any message box appears, so the spinner never
                        // stays on top of a dialog.
                        setVisible(false)
                        if (messages != null && messages.any { it.isWaitForAction }) {
                            // The result is delivered once the blocking message boxes are handled
                            showMessageBoxesThen(messages) {
                                viewLifecycleOwner.lifecycleScope.launchOnResume { }
                            }
                        } else if (messages != null) {
                            showMessages(messages)
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Error) {
                        // A fresh error always goes to handleError. An error that was already
                        // handled is shown again only if it carries message boxes. For example, a
                        // re-delivered error with an empty messageBoxes list is ignored.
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
                        // Loading is the only branch that can turn progress on. It follows
                        // showProgress, so a Loading state with false hides the spinner.
                        setVisible(state.showProgress)
                        state.isHandled = true
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getConfirmationUiState().collect { state ->
                    if (state is GFUIState.Success<*>) {
                        val data = state.data
                        val messages = state.messageBoxes
                        // isHandled is captured here because the deferred block below runs after
                        // this state is marked handled; reading state.isHandled inside it would
                        // then see true and skip the dialog.
                        val handled = state.isHandled
                        setVisible(false)
                        if (messages != null && messages.any { it.isWaitForAction }) {
                            // The confirmation is shown once the blocking message boxes are handled
                            showMessageBoxesThen(messages) {
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    if (!handled) {
                                        KmhAnalyticScreenEvents.confirmDrawerScreen("limit_update")
                                            .send()
                                        // The dialog is built and shown only for a state not
                                        // handled before, so a re-delivered success does not open
                                        // a second confirmation.
                                        showAccountConfirmation(data).show()
                                    }
                                }
                            }
                        } else {
                            // With no blocking message box, the confirmation opens at once and any
                            // non-blocking messages are shown after it.
                            if (!handled) {
                                KmhAnalyticScreenEvents.confirmDrawerScreen("limit_update")
                                    .send()
                                showAccountConfirmation(data).show()
                            }
                            if (messages != null) {
                                showMessages(messages)
                            }
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Error) {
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
                        setVisible(state.showProgress)
                        state.isHandled = true
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel
                    .getUpdateUiState()
                    .collect { state ->
                        if (state is GFUIState.Success<*>) {
                            val successModel = state.data
                            val messages = state.messageBoxes
                            // Captured before the state is marked handled, for the same reason as
                            // in the confirmation observer, so the deferred navigation still runs
                            // once.
                            val handled = state.isHandled
                            setVisible(false)
                            if (messages != null && messages.any { it.isWaitForAction }) {
                                // Navigation happens once the blocking message boxes are handled
                                showMessageBoxesThen(messages) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) {
                                            // Passes the success model as the navigation argument.
                                            // A state that was already handled skips this, so
                                            // resuming does not navigate twice.
                                            safeNavigate(
                                                KmhLimitUpdateFragmentDirections.actionKmhLimitUpdateFragmentToSuccessFragment(
                                                    successModel
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                if (!handled) {
                                    safeNavigate(
                                        KmhLimitUpdateFragmentDirections.actionKmhLimitUpdateFragmentToSuccessFragment(
                                            successModel
                                        )
                                    )
                                }
                                if (messages != null) {
                                    showMessages(messages)
                                }
                            }
                            state.isHandled = true
                        } else if (state is GFUIState.Error) {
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
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                    }
            }
        }

    }

    /**
     * Returns the dialog without showing it; callers call show(). Approving dismisses it first and
     * then calls performUpdate, whose result arrives through the update flow observed above.
     */
    private fun showAccountConfirmation(data: GFAccountConfirmationViewData): GFAccountConfirmationDialog {
        return GFAccountConfirmationDialog(
            context = requireContext(),
            data = data,
            onApprove = { dialog, _ ->
                dialog.dismiss()
                viewModel.performUpdate()
            }
        )
    }

    /**
     * Handles the two limit actions here and passes any other action id to the base class.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when (messageBoxAction.actionId) {
            "UPDATE_LIMIT" -> {
                dialog?.dismiss()
                // Yields null when there are no parameters, no AMOUNT key, or a value that is not
                // a number. For example, "1500.50" becomes 1500.5 and "abc" becomes null, and
                // either result is passed to requestConfirmation unchanged.
                val newValue = messageBoxAction
                    .rawParameters
                    ?.firstOrNull { it.keyAlt == "AMOUNT" }
                    ?.value
                    ?.toDoubleOrNull()
                viewModel.requestConfirmation(newValue)
            }

            "CHANGE_LIMIT" -> {
                dialog?.dismiss()
                // Only dismisses the dialog and shows loading; no amount is read for this action.
                viewModel.showLoading()
            }

            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    companion object

}

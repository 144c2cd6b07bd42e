/*
 * Turns each UI state of the maturity-options confirmation request into screen actions, acting as
 * a FlowCollector that matches Success, Error and Loading and ignores any other value. On Success
 * it hides the loader and casts the data to GFAccountConfirmationViewData. Unless the state was
 * already handled, it then prepares the confirmation in the fragment's view model, shows the
 * confirmation dialog and sends the confirm-drawer screen event. Message boxes on the state are
 * shown before that work when one of them waits for an action, and after it otherwise. Each
 * matched branch marks the state handled, so a state seen again does not reopen the dialog.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class MaturityOptionsConfirmationFlowCollector(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: TimeDepositMaturityOptionsFragment,
    private val errorHandler: UIStateHandler,
) : FlowCollector<Any?> {
    /**
     * Runs on the collecting coroutine; a Success whose data is not GFAccountConfirmationViewData
     * makes the cast throw ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (value) {
            is GFUIState.Success -> {
                val successData = value.data
                val messageBoxes = value.messageBoxes
                // Read into a local before any branch writes value.isHandled, so the deferred
                // callback still sees the flag as it was on arrival, although it is set to true
                // before that callback runs.
                val isHandled = value.isHandled

                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // With boxes [A waiting, B], both are shown first and the dialog opens only in
                    // the callback; with no waiting box the dialog opens at once and the boxes are
                    // shown after it.
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // Defer the success handling until the message boxes have been acted on.
                        messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            // The callback can run later, so the work is launched in the message
                            // box handler's view lifecycle scope rather than the collector's
                            // scope.
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                val data = successData as GFAccountConfirmationViewData
                                if (!isHandled) {
                                    fragment.viewModel.prepareConfirmation(data)
                                    fragment.createConfirmationDialog(
                                        data,
                                        ConfirmationDialogCallback(fragment)
                                    ).show()
                                    AccountAnalyticScreenEvents.tdConfirmDrawerScreen().send()
                                }
                            }
                        }
                        // Set here because the early return skips the shared mark at the end of
                        // the Success branch.
                        value.isHandled = true
                        return@emit
                    } else {
                        val data = successData as GFAccountConfirmationViewData
                        if (!isHandled) {
                            fragment.viewModel.prepareConfirmation(data)
                            fragment.createConfirmationDialog(
                                data,
                                ConfirmationDialogCallback(fragment)
                            ).show()
                            AccountAnalyticScreenEvents.tdConfirmDrawerScreen().send()
                        }
                        // Shown after the dialog, since none of these boxes has to be acted on
                        // first.
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                    }
                } else {
                    val data = successData as GFAccountConfirmationViewData
                    if (!isHandled) {
                        fragment.viewModel.prepareConfirmation(data)
                        fragment.createConfirmationDialog(
                            data,
                            ConfirmationDialogCallback(fragment)
                        ).show()
                        AccountAnalyticScreenEvents.tdConfirmDrawerScreen().send()
                    }
                }

                value.isHandled = true
            }
            is GFUIState.Error -> {
                // An error already handled is passed on again only when it carries message boxes;
                // otherwise it is only marked.
                if (!value.isHandled || value.error.messageBoxes.isNullOrEmpty().not()) {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(value.error)
                }
                value.isHandled = true
            }
            is GFUIState.Loading -> {
                // Visibility follows the state directly, so a Loading state with showProgress
                // false also hides the loader.
                loadingHandler.setVisible(value.showProgress)
                value.isHandled = true
            }
        }
    }
}

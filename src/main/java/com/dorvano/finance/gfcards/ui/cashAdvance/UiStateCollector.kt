/*
 * Turns each emitted UI state into updates on the cash advance screen: success hides the loader,
 * applies the payment info to the fragment's view model and shows any message boxes; error hides
 * the loader and passes the error to the message box handler; loading shows or hides progress. The
 * Success, Error and Loading branches mark the state handled afterwards, so a state collected
 * again does not apply its data twice.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val scope: CoroutineScope,
    private val activityResultLauncherHandler: UIStateHandler,
    private val showLoadingHandler: UIStateHandler,
    private val cashAdvanceFragment: CashAdvanceFragment,
    private val messageBoxesHandler: UIStateHandler
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast fails with an exception for null or any value that is not a GFUIState.
        val uiState = value as GFUIState<*>
        when (uiState) {
            is GFUIState.Success<*> -> {
                val uiData = uiState.data
                val messageBoxes = uiState.messageBoxes
                // Read before it is set to true below, so a repeated state skips updatePaymentInfo
                // but still shows its message boxes.
                val isHandled = uiState.isHandled
                showLoadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // Data is applied at once only when no box waits for the user's action.
                    if (messageBoxes.any { it.isWaitForAction }.not()) {
                        // Success data must be a CashAdvancePaymentInfoModel, or this cast throws.
                        val paymentInfo = uiData as CashAdvancePaymentInfoModel
                        if (!isHandled) cashAdvanceFragment.viewModel.updatePaymentInfo(paymentInfo)
                        activityResultLauncherHandler.showMessageBoxes(messageBoxes)
                        uiState.isHandled = true
                    } else {
                        // A message box waits for the user; the data is applied after it is answered
                        activityResultLauncherHandler.showMessageBoxesThen(
                            messageBoxes,
                            MessageBoxesThenAction(
                                activityResultLauncherHandler,
                                uiData,
                                isHandled,
                                cashAdvanceFragment
                            )
                        )
                        uiState.isHandled = true
                    }
                } else {
                    val paymentInfo = uiData as CashAdvancePaymentInfoModel
                    if (!isHandled) cashAdvanceFragment.viewModel.updatePaymentInfo(paymentInfo)
                    uiState.isHandled = true
                }
            }

            is GFUIState.Error -> {
                // An error already handled is shown again only if it carries message boxes, while
                // a new error always reaches handleError.
                if (uiState.isHandled) {
                    val messageBoxes = uiState.error.messageBoxes

                    if (!messageBoxes.isNullOrEmpty()) {
                        showLoadingHandler.setVisible(false)
                        messageBoxesHandler.handleError(uiState.error)
                    }
                } else {
                    showLoadingHandler.setVisible(false)
                    messageBoxesHandler.handleError(uiState.error)
                }
                uiState.isHandled = true
            }

            is GFUIState.Loading -> {
                val showProgress = uiState.showProgress
                // A false showProgress hides the loader.
                showLoadingHandler.setVisible(showProgress)
                uiState.isHandled = true
            }

            else -> {}
        }
    }
}

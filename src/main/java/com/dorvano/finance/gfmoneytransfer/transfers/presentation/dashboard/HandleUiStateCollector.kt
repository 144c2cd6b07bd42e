/*
 * Turns each GFUIState into dashboard UI effects, and on success hands the payload to
 * fragment.viewModel.setRegisteredReceiverContent as GFRegisteredReceiverContentData. Loading is
 * hidden on success and error and set from showProgress on Loading. The isHandled flag gates the
 * content update, which runs only while the flag is false, and every branch except EMPTY sets it
 * to true. When a message box waits for action, the update is wrapped in a completion function for
 * messageBoxHandler instead of running at once.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HandleUiStateCollector(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: TransferDashboardFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {

    override suspend fun emit(uiState: GFUIState<*>) {
        when (uiState) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val data = uiState.data
                val messageBoxes = uiState.messageBoxes
                // Captured before setHandled so the completion function below sees the
                // pre-emission value.
                val handled = uiState.isHandled
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // A single waiting box defers the content update until messageBoxHandler calls
                    // the completion function.
                    if (messageBoxes.any(MessageBox::isWaitForAction)) {
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxes,
                            onCompletionHandler = fun() {
                                if (!handled) {
                                    fragment.viewModel.setRegisteredReceiverContent(data as GFRegisteredReceiverContentData)
                                }
                            })
                        // Marked handled before the deferred update runs; return avoids a second
                        // update on the immediate path.
                        uiState.setHandled(true)
                        return
                    }
                    if (!handled) {
                        // Content is set before the non-waiting boxes are shown.
                        fragment.viewModel.setRegisteredReceiverContent(data as GFRegisteredReceiverContentData)
                    }
                    messageBoxHandler.showMessageBoxes(messageBoxes)
                    uiState.setHandled(true)
                } else {
                    if (!handled) {
                        fragment.viewModel.setRegisteredReceiverContent(data as GFRegisteredReceiverContentData)
                    }
                    uiState.setHandled(true)
                }
            }
            is GFUIState.Error -> {
                if (uiState.isHandled) {
                    // An empty box list counts as no message, so an already handled error is
                    // re-shown only when it carries at least one box.
                    val hasErrorMessage = uiState.error.messageBoxes?.takeIf { it.isNotEmpty() } != null
                    if (hasErrorMessage) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(uiState.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(uiState.error)
                }
                uiState.setHandled(true)
            }
            is GFUIState.Loading -> {
                val showLoading = uiState.showProgress
                loadingHandler.setVisible(showLoading)
                uiState.setHandled(true)
            }
        }
    }
}

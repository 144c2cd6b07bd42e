/*
 * Routes each emitted GFUIState to UI handlers: Success hides loading and shows any message boxes,
 * Loading toggles the loading indicator, and Error hides loading and passes the error on. Each
 * matched branch ends by setting isHandled, which the Error branch reads first; other state types
 * are ignored.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveLoansFlowStateCollector(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<Any>> {
    override suspend fun emit(value: GFUIState<Any>) {
        when (value) {
            is GFUIState.Success -> {
                val (data, messageBoxes) = value
                // Read before this branch sets isHandled, so the launcher receives the flag as it
                // was when the state arrived.
                val isHandledValue = value.isHandled
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // Message boxes waiting for an action continue only after they are dismissed
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // The launcher runs as the completion handler once the boxes finish; the
                        // return below skips the plain showMessageBoxes call.
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxes, onCompletionHandler = ObserveLoansFlowCollectionLauncher(messageBoxHandler, data, isHandledValue)
                        )
                        value.isHandled = true
                        return
                    }
                    messageBoxHandler.showMessageBoxes(messageBoxes)
                    value.isHandled = true
                }
                else {
                    value.isHandled = true
                }
            }
            is GFUIState.Loading -> {
                val (isLoading) = value
                loadingHandler.setVisible(isLoading)
                value.isHandled = true
            }
            is GFUIState.Error -> {
                val (error) = value
                val isHandledError = value.isHandled
                // A state already marked handled reaches the error handler again only when its
                // error has at least one message box; otherwise nothing is shown.
                if (isHandledError) {
                    if (!error.messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                }
                else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(error)
                }
                // Set on both paths, so a later arrival of this same object takes the
                // already-handled path.
                value.isHandled = true
            }
            else -> Unit
        }
    }
}

/*
 * Collects GFUIState values into UI reactions: Success hides loading and shows any message boxes,
 * Loading sets the indicator to its flag, and Error hides loading and hands the error to the error
 * handler. Each matched branch marks the state handled, which the Error branch checks first; other
 * states are ignored.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveLoansStateCollector(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<Any>> {
    override suspend fun emit(value: GFUIState<Any>) {
        when (value) {
            is GFUIState.Success -> {
                val (data, messageBoxes) = value
                // Captured before isHandled is set below, so the completion launcher gets the
                // value the state had on arrival.
                val isHandledValue = value.isHandled
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    // Message boxes waiting for an action continue only after they are dismissed
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // Boxes waiting for an action get a launcher as their completion handler,
                        // and the early return keeps showMessageBoxes from also running.
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxes, onCompletionHandler = ObserveLoansCollectionLauncher(messageBoxHandler, data, isHandledValue)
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
                // For a state seen before, the error is handled again only if it carries a
                // non-empty message-box list; an error without boxes is then silently skipped.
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
                // Marking it here on both paths means a repeat emission of this object takes the
                // already-handled branch.
                value.isHandled = true
            }
            else -> Unit
        }
    }
}

/*
 * Applies each emitted UI state to the loading, message box and error handlers without returning
 * data to any caller. It mirrors HandleAndGetCollector with two differences: Success with no
 * message boxes only hides loading, and boxes that wait for action hand the data to
 * HandleUIStateLaunchInLifecycle instead of resuming a continuation.
 */
package com.dorvano.finance.gfbase.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HandleUIStateCollector<T : GFUIState<*>>(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is GFUIState.Success<*> -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                // Captured before this state is marked handled at the end of the branch.
                val handled = value.isHandled

                loadingHandler.setVisible(false)

                if (messageBoxes != null) {
                    val anyWaitForAction = messageBoxes.any { it.isWaitForAction }
                    if (anyWaitForAction) {
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes,
                            HandleUIStateLaunchInLifecycle(messageBoxHandler, data, handled)::launchInLifecycle
                        )
                    } else {
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                    }
                }

                value.setHandled(true)
            }

            is GFUIState.Error -> {
                val error = value.error
                // Errors that were already handled are shown again only if they have message
                // boxes. New errors always hide loading and reach the error handler.
                if (value.isHandled) {
                    if (!error.messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(error)
                }

                value.setHandled(true)
            }

            is GFUIState.Loading -> {
                loadingHandler.setVisible(value.showProgress)

                value.setHandled(true)
            }
        }
    }
}

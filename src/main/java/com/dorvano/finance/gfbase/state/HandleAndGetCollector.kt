/*
 * Turns each UI state emitted by a flow into handler calls, and delivers Success data to a
 * suspended caller through the continuation. Loading states toggle the progress indicator, errors
 * go to the error handler, and Success hides loading and may show message boxes first. Every state
 * is marked handled after processing, which changes how a re-emitted Error is treated later.
 */
package com.dorvano.finance.gfbase.state

import com.dorvano.finance.gfcore.extensions.resumeIfActive
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HandleAndGetCollector<T : GFUIState<*>>(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val cancellableContinuation: CancellableContinuation<Any?>,
    private val errorHandler: UIStateHandler,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is GFUIState.Success<*> -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                // Read before setHandled(true) below, so the callback receives whether this state
                // had already been handled on an earlier emission.
                val handled = value.isHandled

                loadingHandler.setVisible(false)

                if (messageBoxes != null) {
                    val anyWaitForAction = messageBoxes.any { it.isWaitForAction }
                    if (anyWaitForAction) {
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes,
                            HandleAndGetLaunchInLifecycle(messageBoxHandler, data, handled, cancellableContinuation)::launchInLifecycle
                        )
                    } else {
                        // The caller is resumed before the boxes are shown, so it continues
                        // without waiting for them. An empty list also lands here, because any()
                        // returns false.
                        cancellableContinuation.resumeIfActive(data)
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                    }
                } else {
                    cancellableContinuation.resumeIfActive(data)
                }

                value.setHandled(true)
            }

            is GFUIState.Error -> {
                val error = value.error
                // A re-emitted Error that was already handled is surfaced again only when it
                // carries message boxes.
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

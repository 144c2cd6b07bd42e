/*
 * Turns each emitted account UI state into screen effects: setting the loading indicator, showing
 * message boxes, reporting errors and applying account data to the fragment. Every Success, Error
 * and Loading state is marked handled once processed, so a re-emitted state can be told apart from
 * a new one.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveAccountsStateCollector(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: CalculationFragment,
    private val errorHandler: UIStateHandler,
) : FlowCollector<GFUIState<*>> {
    override suspend fun emit(value: GFUIState<*>) {
        when (value) {
            is GFUIState.Success<*> -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                // Read before it is overwritten below, so updateAccountConstants sees whether this
                // state was already processed.
                val handled = value.handled
                loadingHandler.setVisible(false)

                if (messageBoxes != null) {
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // The update waits until the message boxes have been acted on
                        messageBoxHandler.showMessageBoxesThen(
                            messageBoxes = messageBoxes,
                            onCompletionHandler = ObserveAccountsHandleCallback(
                                messageBoxHandler,
                                data,
                                handled,
                                fragment
                            ),
                        )
                        // Set here because the early return skips the marking at the end of the
                        // branch.
                        value.handled = true
                        return
                    } else {
                        // With no waiting boxes, the data is applied first and the boxes are shown
                        // afterwards.
                        updateAccountConstants(data, handled, fragment)
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                    }
                } else {
                    updateAccountConstants(data, handled, fragment)
                }
                value.handled = true
            }
            is GFUIState.Error -> {
                // An already handled error is reported again only when it carries at least one
                // message box; with a null or empty list nothing happens, and the loading
                // indicator is left as it is.
                if (value.handled) {
                    val messageBoxes = value.error.messageBoxes
                    if (messageBoxes != null && messageBoxes.isNotEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(value.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(value.error)
                }
                value.handled = true
            }
            is GFUIState.Loading -> {
                // The indicator follows showProgress, so a Loading state with showProgress false
                // hides it.
                loadingHandler.setVisible(value.showProgress)
                value.handled = true
            }
            else -> {
                //no-op
            }
        }
    }
}

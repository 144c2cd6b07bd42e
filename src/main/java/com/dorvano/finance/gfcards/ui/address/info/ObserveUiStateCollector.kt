/*
 * Turns each emitted UI state into progress, message box, error and analytics actions on the
 * address info screen, marking Success, Error and Loading states handled through their isHandled
 * flag. Success hides progress, then either hands off to a callback when any message box waits for
 * user action, or sends analytics and shows the boxes directly. Errors go to the error handler
 * unless they were already handled and carry no message boxes. Loading only toggles progress
 * visibility.
 */
package com.dorvano.finance.gfcards.ui.address.info

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUiStateCollector(
    private val scope: CoroutineScope,
    private val messageBoxHandler: UIStateHandler,
    private val progressHandler: UIStateHandler,
    private val fragment: CardApplicationAddressInfoFragment,
    private val errorHandler: UIStateHandler,
) : FlowCollector<GFUIState<*>> {
    override suspend fun emit(value: GFUIState<*>) {
        when (value) {
            is GFUIState.Success -> {
                val data = value.data
                val messageBoxes = value.messageBoxes
                val isHandled = value.isHandled
                progressHandler.setVisible(false)
                // When a box waits for action, the remaining work is left to
                // MessageBoxesThenCallback, which receives the isHandled value read before it is
                // set to true below.
                if (messageBoxes != null && messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                    messageBoxHandler.showMessageBoxesThen(
                        messageBoxModels = messageBoxes,
                        callback = MessageBoxesThenCallback(
                            messageBoxHandler = messageBoxHandler,
                            data = data,
                            isHandled = isHandled,
                            fragment = fragment,
                        ),
                    )
                    value.isHandled = true
                } else {
                    // Analytics is sent only the first time this state is seen, because isHandled
                    // is set to true right after.
                    if (!isHandled) {
                        fragment.sendAddressValidationAnalytics(data as GenericAddressInfoInitViewData)
                    }
                    if (messageBoxes != null) {
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                    }
                    value.isHandled = true
                }
            }

            is GFUIState.Error -> {
                // An already handled error is shown again only if it carries message boxes, so a
                // handled error with a null or empty list does nothing.
                if (value.isHandled && value.error.messageBoxes?.isNotEmpty() != true) {
                    // No action
                } else {
                    progressHandler.setVisible(false)
                    errorHandler.handleError(
                        e = value.error,
                    )
                }
                value.isHandled = true
            }

            is GFUIState.Loading -> {
                progressHandler.setVisible(value.showProgress)
                value.isHandled = true
            }
            // EMPTY triggers no action and is not marked handled.
            GFUIState.EMPTY -> Unit
        }
    }
}

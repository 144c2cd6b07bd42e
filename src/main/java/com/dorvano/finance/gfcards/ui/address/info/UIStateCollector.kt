/*
 * Sends each emitted UI state to the matching handlers. A success hides loading and shows any
 * message boxes, an error goes to the error handler, and a loading state toggles the progress
 * indicator. Each Success, Error and Loading state is marked with isHandled, which decides how an
 * error that arrives again is treated.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal class UIStateCollector(
    private val scope: CoroutineScope,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {

    override suspend fun emit(value: GFUIState<*>) {
        when (value) {
            is GFUIState.Success<*> -> value.apply {
                val messageBoxes = messageBoxes
                loadingHandler.setVisible(false)

                if (messageBoxes != null) {
                    // If any box waits for action, the boxes are shown through the callback
                    // variant, and the plain showMessageBoxes call below is skipped.
                    if (messageBoxes.any { it.isWaitForAction }) {
                        messageHandler.showMessageBoxesThen(messageBoxes) {
                            messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume { }
                        }

                        // Marked as handled here because the early return bypasses the assignment
                        // at the end of this branch.
                        isHandled = true
                        return
                    }

                    messageHandler.showMessageBoxes(messageBoxes)
                }

                isHandled = true
            }

            is GFUIState.Error -> value.apply {
                // An error that was already handled is shown again only when it carries non-empty
                // message boxes; otherwise nothing on screen changes.
                if (isHandled) {
                    if (error.messageBoxes?.isNotEmpty() == true) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(error)
                }

                isHandled = true
            }

            is GFUIState.Loading -> value.apply {
                loadingHandler.setVisible(showProgress)
                isHandled = true
            }

            else -> {}
        }
    }
}

/*
 * Routes each UI state from a flow to loading, error and message-box handlers while the owner is
 * at least in the given lifecycle state. repeatOnLifecycle restarts the collect each time the
 * owner re-enters that state and cancels it when the owner falls below it. Each branch but EMPTY
 * sets handled, which later decides whether a re-delivered error is reported again.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class HandleUIState3Block(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
) {
    suspend operator fun invoke() {
        // This uses the constructor's Lifecycle.State; the collect lambda's parameter below
        // shadows that name, so inside the lambda state means the emitted value.
        owner.repeatOnLifecycle(state = state) {
            flow.collect { state ->
                when (state as GFUIState<*>) {
                    is GFUIState.Loading -> {
                        loadingHandler.setVisible(state.showProgress)
                        state.handled = true
                    }

                    is GFUIState.Error -> {
                        // An error already handled, such as one replayed after the lifecycle
                        // restarts collection, is shown again only if it carries at least one
                        // message box; otherwise it is dropped.
                        if (state.isHandled) {
                            state.error.messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.isNotEmpty()) {
                                    loadingHandler.setVisible(false)
                                    errorHandler.handleError(state.error)
                                }
                            }
                        } else {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(state.error)
                        }
                        state.handled = true
                    }

                    is GFUIState.Success -> {
                        val data = state.data
                        val messageBoxes = state.messageBoxes
                        val handled = state.isHandled
                        loadingHandler.setVisible(false)
                        if (messageBoxes != null) {
                            // at least one message box waits for a user action
                            if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    }
                                }
                                state.handled = true
                                // This ends handling of this emission only; collection continues
                                // with the next value.
                                return@collect
                            } else {
                                messageBoxHandler.showMessageBoxes(messageBoxes)
                            }
                            state.handled = true
                        } else state.handled = true
                    }
                    GFUIState.EMPTY -> Unit
                }
            }
        }
    }
}

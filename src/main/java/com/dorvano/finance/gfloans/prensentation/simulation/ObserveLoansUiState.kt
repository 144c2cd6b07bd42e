/*
 * Collects UI states while the owner's lifecycle is at least the given state and routes each to
 * the loading, message-box and error handlers. Every branch sets the state's isHandled flag, which
 * the error branch reads if that object arrives again.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend inline fun <reified T> LifecycleOwner.observeLoansUiState(
    lifecycleState: Lifecycle.State,
    state: Flow<Any>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // Collection stops below lifecycleState and restarts on return, so one state object can be
    // collected again.
    repeatOnLifecycle(lifecycleState) {
        state.collect {
            when (it) {
                is GFUIState.Success<*> -> {
                    val data = it.data
                    val messageBoxes = it.messageBoxes
                    val isHandled = it.isHandled

                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                            // Waiting boxes get an empty follow-up; the return ends only this
                            // emission.
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            }
                            it.isHandled = true
                            return@collect
                        } else messageBoxHandler.showMessageBoxes(messageBoxes)
                    }

                    it.isHandled = true
                }
                is GFUIState.Error -> {
                    // && binds first: only an error already handled and carrying no message boxes
                    // is skipped.
                    if (it.isHandled && !it.error.messageBoxes.isNullOrEmpty() || !it.isHandled) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(it.error)
                    }
                    it.isHandled = true
                }
                is GFUIState.Loading -> {
                    loadingHandler.setVisible(it.showProgress)
                    it.isHandled = true
                }
            }
        }
    }
}

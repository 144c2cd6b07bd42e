/*
 * Routes each GFUIState emitted by a flow to loading, message and error handlers while the owner's
 * lifecycle is at least a given state. Both observe functions collect through repeatOnLifecycle
 * and pass every value to collectUIState. That function marks each state as handled after acting
 * on it, so a state that arrives again can be recognised.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal suspend fun observeUIStateOne(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle suspends until the owner is destroyed; it starts the block when the
    // lifecycle reaches state and cancels it when the lifecycle falls below, so collection
    // restarts on each return.
    owner.repeatOnLifecycle(state) {
        flow.collect { state ->
            collectUIState(
                state = state,
                messageHandler = messageHandler,
                loadingHandler = loadingHandler,
                errorHandler = errorHandler
            )
        }
    }
}

internal suspend fun observeUIStateTwo(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    owner.repeatOnLifecycle(state) {
        flow.collect { state ->
            collectUIState(
                state = state,
                messageHandler = messageHandler,
                loadingHandler = loadingHandler,
                errorHandler = errorHandler
            )
        }
    }
}

private fun collectUIState(
    state: GFUIState<*>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    when (state) {
        is GFUIState.Loading    -> {
            loadingHandler.setVisible(state.showProgress)
            state.isHandled = true
        }
        is GFUIState.Error      -> {
            // An error that was already handled is skipped unless it carries a non-empty
            // messageBoxes list; with isHandled true and a null or empty list, nothing is shown
            // again.
            if (state.isHandled && (state.error.messageBoxes == null || state.error.messageBoxes!!.isEmpty())) {
                /* no operation */
            } else {
                loadingHandler.setVisible(false)
                errorHandler.handleError(state.error)
            }
            state.isHandled = true
        }
        is GFUIState.Success    -> {
            val data = state.data
            val messageBoxes = state.messageBoxes
            // Read before the flag is set to true below, so the deferred callback gets the value
            // this state had on arrival.
            val isHandled = state.isHandled
            loadingHandler.setVisible(false)
            when {
                messageBoxes != null -> {
                    // If any box waits for action, the follow-up runs through showMessageBoxesThen
                    // after the boxes; otherwise the boxes are shown with no follow-up.
                    if (messageBoxes.any { it.isWaitForAction }) {
                        messageHandler.showMessageBoxesThen(messageBoxes) {
                            launchCollection(messageHandler, data, isHandled)
                        }
                    } else {
                        messageHandler.showMessageBoxes(messageBoxes)
                    }
                }
            }
            state.isHandled = true
        }
        GFUIState.EMPTY -> Unit
    }
}

private fun launchCollection(handler: UIStateHandler, data: Any?, isHandled: Boolean) {
    handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
    }
}

/*
 * Routes each GFUIState from a flow to loading, message-box and error handlers while the owner's
 * lifecycle is at least lifecycleState. The per-state logic sits in a suspend lambda built once,
 * and the lifecycle-bound collector calls it for every emission; each Loading, Success and Error
 * state ends up flagged isHandled.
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

suspend fun <Data> observeUiStateOnLifecycleAlt(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<Data>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler,
) {
    // Built once per call and reused across collection restarts; it keeps nothing of its own, so
    // only the isHandled flag on each state object carries over between runs.
    val observeState: suspend (GFUIState<Data>) -> Unit = { state ->
        when (state) {
            is GFUIState.Loading -> {
                loadingHandler.setVisible(state.showProgress)
                state.isHandled = true
            }

            is GFUIState.Success -> {
                val (data, messageBoxes) = state
                loadingHandler.setVisible(false)

                // Null message boxes mean only the loader is hidden.
                if (messageBoxes == null) {
                    state.isHandled = true
                } else if (messageBoxes.any { it.isWaitForAction }) {
                    messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                        messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {

                        }
                    }
                    state.isHandled = true
                } else {
                    messageBoxHandler.showMessageBoxes(messageBoxes)
                    state.isHandled = true
                }
            }

            is GFUIState.Error -> {
                // A repeat of an error already flagged is re-shown only when it carries message
                // boxes; an empty list counts as none, so then nothing happens.
                if (state.isHandled) {
                    if (!state.error.messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(state.error)
                }

                state.isHandled = true
            }

            else -> {}
        }
    }

    // Returns only when the owner is destroyed; collection pauses below lifecycleState and
    // restarts fully when that state is reached again.
    owner.repeatOnLifecycle(lifecycleState) {
        flow.collect { state -> observeState.invoke(state) }
    }
}

/*
 * Drives three UI handlers from a flow of states until the flow stops emitting: Loading toggles
 * the progress indicator, Success hides it and shows any message boxes, and Error hides it and
 * forwards the error. Each state except EMPTY has isHandled set to true once its branch runs, so a
 * repeated emission of the same Error object can be told apart from a new one.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow

suspend fun Flow<GFUIState<*>>.collectUiStatesFromThird(
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    collect { state ->
        when (state) {
            // EMPTY emits nothing to any handler and stays unhandled.
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                loadingHandler.setVisible(false)
                state.messageBoxes?.also {
                    // Boxes waiting for action are shown with a completion callback; returning
                    // from collect here prevents a second plain showMessageBoxes call for this
                    // state.
                    if (it.any { it.isWaitForAction }) {
                        messageHandler.showMessageBoxesThen(
                            messageBoxes = it,
                            onCompletionHandler = {
                                messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                }
                            }
                        )
                        state.isHandled = true
                        return@collect
                    }
                    messageHandler.showMessageBoxes(it)
                    state.isHandled = true
                } ?: run {
                    // No boxes to show, but the state still counts as handled.
                    state.isHandled = true
                }
            }
            is GFUIState.Error -> {
                // For an error that was handled earlier, the indicator is hidden and handleError
                // runs again only if the error has at least one message box; otherwise the state
                // is just re-marked.
                if (state.isHandled) {
                    if (state.error.messageBoxes.orEmpty().isNotEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(state.error)
                }
                state.isHandled = true
            }
            is GFUIState.Loading -> {
                loadingHandler.setVisible(state.showProgress)
                state.isHandled = true
            }
        }
    }
}

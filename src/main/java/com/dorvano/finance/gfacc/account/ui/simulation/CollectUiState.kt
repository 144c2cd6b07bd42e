/*
 * Collects UI states from the flow only while the owner's lifecycle is at least the given state,
 * and sends each one to a handler: Loading toggles the loading indicator, Success shows any
 * message boxes, and Error goes to the error handler. Loading, Success and Error states are marked
 * handled afterwards; EMPTY is ignored.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend fun collectUiState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    uiStateHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle cancels the collection when the lifecycle drops below the state and
    // restarts it when the lifecycle returns, so states emitted while stopped are not handled
    // then.
    owner.repeatOnLifecycle(state) {
        flow.collect { state ->
            when (state) {
                is GFUIState.Loading -> {
                    loadingHandler.setVisible(state.showProgress)
                    state.isHandled = true
                }
                is GFUIState.Success -> {
                    val messageBoxes = state.messageBoxes
                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // If any box waits for user action, the boxes are shown with a follow-up
                        // callback, and the return skips the plain showMessageBoxes call below.
                        if (messageBoxes.any { it.isWaitForAction }) {
                            uiStateHandler.showMessageBoxesThen(messageBoxes) {
                                uiStateHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    /* noop */
                                }
                            }
                            state.isHandled = true
                            return@collect
                        }
                        uiStateHandler.showMessageBoxes(messageBoxes)
                    }
                    state.isHandled = true
                }
                is GFUIState.Error -> {
                    val error = state.error
                    val hasMessageBoxes: Boolean = !error.messageBoxes.isNullOrEmpty()
                    // An Error already marked handled runs again only if it has message boxes. A
                    // replayed Error without boxes is ignored, and one with boxes is shown again.
                    if (!state.isHandled || hasMessageBoxes) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                    state.isHandled = true
                }
                GFUIState.EMPTY -> Unit
            }
        }
    }
}

/*
 * Collects a GFUIState flow while the owner is at least in lifecycleState and routes each state to
 * separate handlers for loading, message boxes and errors. repeatOnLifecycle starts collection
 * when that state is reached and cancels it when the lifecycle drops below it. Each non-EMPTY
 * state is marked isHandled after it is dispatched, and the Error branch reads that flag.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.observeUiState(
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler,
    lifecycleState: Lifecycle.State,
) {
    repeatOnLifecycle(lifecycleState) {
        flow.collect { uiState ->
            when (uiState) {
                // EMPTY calls no handler and leaves isHandled unset.
                GFUIState.EMPTY -> Unit
                is GFUIState.Success<*> -> {
                    val messageBoxes = uiState.messageBoxes
                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // Message boxes waiting for an action are shown with a follow-up on the view lifecycle scope
                        val requiresWaiting = messageBoxes.any { it.isWaitForAction }
                        if (requiresWaiting) {
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume { }
                            }
                            uiState.isHandled = true
                            // Exits only this lambda call, so collection goes on with the next
                            // state; isHandled is set just above because the later assignment is
                            // skipped.
                            return@collect
                        }
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        uiState.isHandled = true
                    } else uiState.isHandled = true
                }
                is GFUIState.Error -> {
                    // An already handled error is dispatched again only if it has at least one
                    // message box; null or empty boxes lead to no call.
                    if (uiState.isHandled) {
                        if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(uiState.error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(uiState.error)
                    }
                    uiState.isHandled = true
                }
                is GFUIState.Loading -> {
                    // A Loading with showProgress false hides the indicator.
                    loadingHandler.setVisible(uiState.showProgress)
                    uiState.isHandled = true
                }
            }
        }
    }
}

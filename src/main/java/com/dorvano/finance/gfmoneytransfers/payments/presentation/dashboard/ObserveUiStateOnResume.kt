/*
 * Suspends while collecting UI states from a flow for as long as the lifecycle stays at or above
 * lifecycleState, and restarts collection each time it re-enters that state. Each state becomes
 * handler calls: loading visibility, message boxes for Success, and error handling for Error. The
 * isHandled flag is written after each non-EMPTY state and, for errors, decides whether a repeat
 * dispatch happens.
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

suspend fun LifecycleOwner.observeUiStateOnResume(
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler,
    lifecycleState: Lifecycle.State
) {
    repeatOnLifecycle(lifecycleState) {
        flow.collect { uiState ->
            when (uiState) {
                GFUIState.EMPTY -> Unit
                is GFUIState.Success<*> -> {
                    val messageBoxes = uiState.messageBoxes
                    // Every Success hides loading first, whether or not it carries message boxes.
                    loadingHandler.setVisible(false)
                    if (messageBoxes != null) {
                        // Message boxes waiting for an action are shown with a follow-up on the view lifecycle scope
                        val requiresWaiting = messageBoxes.any { it.isWaitForAction }
                        if (requiresWaiting) {
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume { }
                            }
                            uiState.isHandled = true
                            // Returns from the collect lambda for this value only; the flag was
                            // set on the line above because the shared assignment below is not
                            // reached.
                            return@collect
                        }
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        uiState.isHandled = true
                    } else uiState.isHandled = true
                }
                is GFUIState.Error -> {
                    // Example: an Error with isHandled true and two message boxes hides loading
                    // and calls handleError, while the same error with no boxes is skipped but
                    // still marked handled.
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
                    loadingHandler.setVisible(uiState.showProgress)
                    uiState.isHandled = true
                }
            }
        }
    }
}

/*
 * Routes each GFUIState from a flow to three handlers, covering the loading indicator, message
 * boxes and error display. Collection runs inside repeatOnLifecycle, so the call suspends until
 * owner is destroyed and resumes collecting each time owner reaches minActiveState again. Success
 * and Error both hide loading before showing their content, and the handled flag lets an Error
 * seen a second time be treated differently.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume

import kotlinx.coroutines.flow.Flow

/**
 * Collection restarts whenever owner reaches minActiveState, so a state may arrive again. Every
 * branch but EMPTY marks it handled.
 */
suspend fun <T> Flow<GFUIState<T>>.handleUIState(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) = owner.repeatOnLifecycle(minActiveState) {
    this@handleUIState.collect { state ->
        when (state) {
            is GFUIState.Success -> {
                val messageBoxes = state.messageBoxes
                loadingHandler.setVisible(false)
                // With no message boxes there is nothing to show, so the state only needs marking
                // handled.
                if (messageBoxes == null) {
                    state.handled = true
                    return@collect
                }
                // If at least one box waits for an action, all boxes go through the variant that
                // takes a completion callback.
                if (messageBoxes.any { it.isWaitForAction }) {
                    messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                        messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                        }
                    }
                    state.handled = true
                    return@collect
                }
                // No box waits for an action, so the boxes are shown directly.
                messageBoxHandler.showMessageBoxes(messageBoxes)
                state.handled = true
            }
            is GFUIState.Error -> {
                // For an Error already handled, loading is hidden and the error reported again
                // only when it carries message boxes; otherwise the screen is left untouched.
                if (state.handled) {
                    val messageBoxes = state.error.messageBoxes
                    if (!messageBoxes.isNullOrEmpty()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(state.error)
                }
                state.handled = true
            }
            is GFUIState.Loading -> {
                // A Loading state with showProgress false hides the indicator rather than leaving
                // it as it was.
                loadingHandler.setVisible(state.showProgress)
                state.handled = true
            }
            is GFUIState.EMPTY -> Unit
        }
    }
}

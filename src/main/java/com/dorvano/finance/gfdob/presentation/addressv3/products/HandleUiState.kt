/*
 * Collects a flow of GFUIState values while the owner is at least in the given lifecycle state and
 * sends each one to the loading, success or error handler. Each Success, Error or Loading state is
 * marked handled after dispatch so a redelivered object can be told apart; other state types are
 * ignored.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow

internal suspend fun handleUiState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    successHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle suspends until the owner is destroyed, restarting the collection each time
    // the owner reaches the state and cancelling it when it falls below.
    owner.repeatOnLifecycle(state) {
        flow.collect { uiState ->
            when (uiState) {
                is GFUIState.Success<*> -> {
                    val (data, messageBoxes) = uiState
                    loadingHandler.setVisible(false)
                    messageBoxes?.let {
                        // If any box waits for user action, for example the second of two boxes,
                        // all boxes go through showMessageBoxesThen and the branch ends early
                        // after marking the state handled.
                        if (it.any { messageBox -> messageBox.isWaitForAction }) {
                            successHandler.showMessageBoxesThen(it) {
                                successHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {

                                }
                            }
                            uiState.isHandled = true
                            return@collect
                        } else {
                            successHandler.showMessageBoxes(it)
                        }
                    }
                    uiState.isHandled = true
                }
                is GFUIState.Error -> {
                    val (error) = uiState
                    val isHandled = uiState.isHandled
                    // An already handled error is shown again only when it carries a non-empty
                    // message box list, while an unhandled one is always passed to errorHandler.
                    if (isHandled) {
                        error.messageBoxes?.let { messageBoxes ->
                            if (messageBoxes.isNotEmpty()) {
                                loadingHandler.setVisible(false)
                                errorHandler.handleError(error)
                            }
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                    uiState.isHandled = true
                }
                is GFUIState.Loading -> {
                    val (isVisible) = uiState
                    loadingHandler.setVisible(isVisible)
                    uiState.isHandled = true
                }
                else -> {
                    /* NO-OP */
                }
            }
        }
    }

}

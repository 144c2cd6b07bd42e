/*
 * Routes each GFUIState from a flow to separate loading, message and error handlers, collecting
 * only while the owner is at least at lifecycleState. Collection is cancelled when the owner drops
 * below that state and restarted when it comes back, so run() suspends and must be called from a
 * coroutine. After acting on a Success, Error or Loading state it sets isHandled, and only the
 * error branch reads that flag.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow

internal class OnViewCreatedUiStateLauncher(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
) {
    suspend fun run() {
        // Restarting collection on every return to lifecycleState means a flow that re-emits its
        // current value may deliver the same state object a second time.
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect { uiState ->
                when (uiState) {
                    GFUIState.EMPTY -> Unit
                    is GFUIState.Success<*> -> {
                        val (_, messageBoxes) = uiState
                        loadingHandler.setVisible(false)
                        messageBoxes?.let {
                            // If any box waits for user action, the full list goes through
                            // showMessageBoxesThen; only when none do are the boxes shown plainly.
                            if (it.any { msgBox -> msgBox.isWaitForAction }) {
                                messageHandler.showMessageBoxesThen(messageBoxes) {
                                    // the success callback does nothing here
                                    messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    }
                                }
                            } else {
                                messageHandler.showMessageBoxes(it)
                            }
                        }
                        uiState.isHandled = true
                    }
                    is GFUIState.Error -> {
                        // An error already marked handled is shown again only if its message boxes
                        // are non-null and non-empty. Otherwise it is dropped without touching the
                        // loading indicator.
                        if (uiState.isHandled) {
                            val currentError = uiState.error
                            val currentErrorMessageBoxes = currentError.messageBoxes
                            if (currentErrorMessageBoxes != null && currentErrorMessageBoxes.isNotEmpty()) {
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
                        // The indicator takes the state's showProgress value, so showProgress
                        // false turns it off.
                        loadingHandler.setVisible(uiState.showProgress)
                        uiState.isHandled = true
                    }
                }
            }
        }
    }
}

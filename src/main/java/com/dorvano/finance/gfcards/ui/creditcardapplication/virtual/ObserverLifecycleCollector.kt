/*
 * Collects a flow of GFUIState values while the owner's lifecycle is at least lifecycleState and
 * maps each state onto the loading, message-box and error handlers. Collection is restarted each
 * time the lifecycle re-enters that state. Every Success, Error and Loading state is marked
 * isHandled afterwards, so a state collected again can be told apart from a fresh one. Null and
 * other states are ignored.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

class ObserverLifecycleCollector (
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<GFUIState<*>?>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
) {
    /**
     * This suspends until the owner is destroyed, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect { uiState ->
                when (uiState) {
                    is GFUIState.Success -> {
                        loadingHandler.isVisible(false)
                        // Success message boxes are shown every time the state is collected,
                        // whatever its isHandled value.
                        uiState.messageBoxes?.let {
                            messageBoxHandler.show(it)
                        }
                        uiState.isHandled = true
                    }

                    is GFUIState.Error -> {
                        // An Error already marked handled is shown again only when it carries a
                        // non-empty messageBoxes list; with a null or empty list the loading
                        // indicator is left as it is.
                        if (uiState.isHandled)
                            uiState.error.messageBoxes?.let {
                                if (it.isNotEmpty()) {
                                    loadingHandler.isVisible(false)
                                    errorHandler.handleError(uiState.error)
                                }
                            }
                        else {
                            loadingHandler.isVisible(false)
                            errorHandler.handleError(uiState.error)
                        }
                        uiState.isHandled = true
                    }

                    is GFUIState.Loading -> {
                        loadingHandler.isVisible(uiState.showProgress)
                        uiState.isHandled = true
                    }

                    else -> {}
                }
            }
        }
    }
}

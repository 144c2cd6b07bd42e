/*
 * Collects a stream of GFUIState values while the owner's lifecycle is at least lifecycleState and
 * routes each one by subtype to the loading, message-box or error handler. Every Loading, Success
 * and Error state is then flagged isHandled, which only the Error branch reads; any other subtype
 * is ignored.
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

suspend fun <Data> observeUiStateOnLifecycle(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<Data>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler,
) {
    // Suspends until the owner is destroyed; collection is cancelled whenever the lifecycle falls
    // below lifecycleState and restarted from scratch when it is reached again.
    owner.repeatOnLifecycle(lifecycleState) {
        flow.collect { state ->
            when (state) {
                is GFUIState.Loading -> {
                    loadingHandler.setVisible(state.showProgress)
                    state.isHandled = true
                }

                is GFUIState.Success -> {
                    val (data, messageBoxes) = state
                    loadingHandler.setVisible(false)

                    // With no message boxes there is nothing to show beyond hiding the loader.
                    if (messageBoxes == null) {
                        state.isHandled = true
                    } else if (messageBoxes.any { it.isWaitForAction }) {
                        // When any box waits for a user action, the variant that runs a follow-up
                        // callback after the boxes is used.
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
                    // An already flagged error, such as one delivered again after a restart, is
                    // re-shown only if it has message boxes; with null or empty ones nothing
                    // happens, not even hiding the loader.
                    if (state.isHandled) {
                        if (!state.error.messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(state.error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(state.error)
                    }

                    // Set on both paths so a repeat of this same object takes the first branch.
                    state.isHandled = true
                }

                else -> {}
            }


        }

    }
}

/*
 * Collects a stream of UI states while the owner is at least in the given lifecycle state, sending
 * loading, success messages and errors to three handlers and marking each state handled.
 * repeatOnLifecycle restarts collection each time the owner re-enters that state and cancels it
 * when the owner drops below. Because of that, a state object can be seen again, and its isHandled
 * flag tells the repeat apart. Both functions suspend until the owner is destroyed, so they must
 * be called from a coroutine.
 */
package com.dorvano.finance.gfloans.prensentation.application

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow

suspend fun observeUiStateCollect(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) = owner.repeatOnLifecycle(lifecycleState) {
    // Each emitted state is matched by type; any other type is ignored and its flag left as it
    // was.
    flow.collect {
        when (it) {
            is GFUIState.Loading -> {
                // apply returns the state itself, so the flag is set on the emitted object after
                // the indicator follows its showProgress.
                it.apply { loadingHandler.setVisible(showProgress) }.isHandled = true
            }

            is GFUIState.Success -> it.apply {
                val messageBoxes = messageBoxes

                // The loading indicator is hidden for every success, before any message box
                // appears.
                loadingHandler.setVisible(false)

                if (messageBoxes == null) {
                    isHandled = true
                } else {
                    // If any box waits for action, the boxes are shown with a callback whose
                    // launchOnResume block is empty; otherwise they are shown plainly. Either way
                    // the state is marked handled right after the call.
                    if (messageBoxes.any { mb -> mb.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            with(messageBoxHandler.viewLifecycleOwner.lifecycleScope) {
                                launchOnResume { }
                            }
                        }
                        isHandled = true
                    } else {
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        isHandled = true
                    }
                }
            }

            is GFUIState.Error -> it.apply {
                // An error that was already handled goes to the error handler again only if it
                // carries at least one message box; otherwise the indicator is left as it is.
                if (isHandled) {
                    if (error.messageBoxes.isNullOrEmpty().not()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(error)
                }
                // This is set after both branches. Example: an unhandled error with an empty box
                // list reaches handleError once, and is skipped when collected again after a
                // restart.
                isHandled = true
            }
            else -> Unit
        }
    }
}

/**
 * Routes states exactly as observeUiStateCollect does, step for step.
 */
suspend fun observeUiStateMessages(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) = owner.repeatOnLifecycle(lifecycleState) {
    flow.collect {
        when (it) {
            is GFUIState.Loading -> {
                it.apply { loadingHandler.setVisible(showProgress) }.isHandled = true
            }

            is GFUIState.Success -> it.apply {
                val messageBoxes = messageBoxes

                loadingHandler.setVisible(false)

                if (messageBoxes == null) {
                    isHandled = true
                } else {
                    if (messageBoxes.any { mb -> mb.isWaitForAction }) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            with(messageBoxHandler.viewLifecycleOwner.lifecycleScope) {
                                launchOnResume { }
                            }
                        }
                        isHandled = true
                    } else {
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        isHandled = true
                    }
                }
            }

            is GFUIState.Error -> it.apply {
                if (isHandled) {
                    if (error.messageBoxes.isNullOrEmpty().not()) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(error)
                }
                isHandled = true
            }
            else -> Unit
        }
    }
}

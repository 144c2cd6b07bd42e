/*
 * Drives the payment dashboard's progress, message-box and error views from a flow of GFUIState
 * values while the view lifecycle is at least the given state. Success hides progress and shows
 * any message boxes. Error goes to the error handler. Loading sets progress visibility. Each state
 * is marked handled once processed, and that flag decides whether an error is shown again when it
 * arrives a second time.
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

/**
 * Observer implementation inlined from handleUIState.
 */
suspend fun PaymentDashboardFragment.observeUIStateHandling(
    viewLifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    targetFlow: Flow<*>,
    messageBoxHandler: UIStateHandler,
    progressHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // Collection starts each time the lifecycle reaches lifecycleState and is cancelled when it
    // drops below it, so a flow that replays its latest value can hand back a state that was
    // already processed.
    viewLifecycleOwner.repeatOnLifecycle(state = lifecycleState) {
        targetFlow.collect {
            when (it) {
                is GFUIState.Success<*> -> {
                    val data = it.data
                    val isHandled = it.isHandled
                    val messageBoxes = it.messageBoxes
                    progressHandler.visible = false
                    // This branch is taken only if at least one box waits for an action; a null or
                    // empty list, or boxes that all have isWaitForAction false, fall through to
                    // the plain display.
                    if (messageBoxes.isNullOrEmpty().not() && messageBoxes?.any { messageBox ->
                            messageBox.isWaitForAction
                        } == true) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes!!) {
                            // The callback given to showMessageBoxesThen does no work for this
                            // state.
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // nothing to run for this state once the boxes are dismissed
                            }
                        }
                    } else {
                        messageBoxes?.run {
                            // no box waits for an action, so just show them
                            messageBoxHandler.showMessageBoxes(messageBoxes = this)
                        }
                    }
                    // Set after every Success, including one with no boxes.
                    it.isHandled = true
                }
                is GFUIState.Error -> {
                    val throwable = it.error
                    val isHandled = it.isHandled
                    // A first-time error always reaches the handler. A repeated one is passed on
                    // only if its throwable carries a non-empty messageBoxes list.
                    if (!isHandled) {
                        progressHandler.visible = false
                        errorHandler.handleError(e = throwable)
                    } else {
                        // already handled: show it again only if it carries message boxes
                        val errorBoxes = throwable.messageBoxes
                        if (errorBoxes.isNullOrEmpty().not()) {
                            progressHandler.visible = false
                            errorHandler.handleError(e = throwable)
                        }
                    }
                    it.isHandled = true
                }
                is GFUIState.Loading -> {
                    val showProgress = it.showProgress
                    // Progress follows the Loading flag, so Loading(showProgress = false) hides an
                    // indicator left on.
                    progressHandler.visible = showProgress
                    it.isHandled = true
                }
            }
        }
    }
}

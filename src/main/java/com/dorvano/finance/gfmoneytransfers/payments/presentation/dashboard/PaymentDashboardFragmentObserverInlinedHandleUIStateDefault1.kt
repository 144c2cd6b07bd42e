/*
 * Observes the outcome of deleting a registered bill and reflects it on the payment dashboard
 * while the view lifecycle is at least the given state. Success hides progress, shows any message
 * boxes and calls viewModel.onRegisteredBillDeleted only if the state was not handled before. If a
 * box waits for an action, that call is deferred to the callback run after the boxes and launched
 * through launchOnResume. Error and Loading update the error handler and progress indicator, and
 * each state is then marked handled.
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
 * Observer implementation inlined from handleUIState for the registered bill delete state.
 */
suspend fun PaymentDashboardFragment.observeRegisteredBillDeleteState(
    viewLifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    targetFlow: Flow<*>,
    messageBoxHandler: UIStateHandler,
    progressHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    viewLifecycleOwner.repeatOnLifecycle(state = lifecycleState) {
        targetFlow.collect {
            when (it) {
                is GFUIState.Success<*> -> {
                    val data = it.data
                    val messageBoxes = it.messageBoxes
                    val isHandled = it.isHandled
                    progressHandler.visible = false
                    if (messageBoxes.isNullOrEmpty().not() && messageBoxes?.any { messageBox ->
                            messageBox.isWaitForAction
                        } == true) {
                        messageBoxHandler.showMessageBoxesThen(messageBoxes!!) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                // On a repeated delivery isHandled is true here, so the deletion
                                // is not reported to the view model a second time.
                                if (!isHandled) {
                                    viewModel.onRegisteredBillDeleted()
                                }
                            }
                        }
                    } else {
                        // No box waits for an action, so the view model is told of the deletion
                        // before any boxes are shown. For example, a null or empty list reaches
                        // this call and then skips the display.
                        if (!isHandled) {
                            viewModel.onRegisteredBillDeleted()
                        }
                        messageBoxes?.run {
                            // no box waits for an action, so just show them
                            messageBoxHandler.showMessageBoxes(messageBoxes = this)
                        }
                    }
                    it.isHandled = true
                }
                is GFUIState.Error -> {
                    val throwable = it.error
                    val isHandled = it.isHandled
                    // Only a first-time error, or a repeat whose throwable carries message boxes,
                    // hides progress and reaches the error handler.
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
                    // Loading never touches the delete callback; it only sets progress visibility.
                    progressHandler.visible = showProgress
                    it.isHandled = true
                }
            }
        }
    }
}

/*
 * Routes UI state values from a flow to progress, message-box and error handlers while a lifecycle
 * owner is at least in the given state. Each emission either sets progress visibility, shows
 * message boxes, or passes an error on, and then usually marks the value as handled. Because
 * collection runs inside repeatOnLifecycle, it is cancelled when the owner drops below the state
 * and restarted from scratch when it returns.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

private suspend fun repeatTransactionsOnLifecycle3(
    viewLifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageBoxHandler: UIStateHandler,
    progressHandler: UIStateHandler,
    errorHandler: UIStateHandler,
) {
    // repeatOnLifecycle suspends until the owner is destroyed, relaunching this block each time
    // the owner reaches state, so the flow may be collected several times.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(
            object : FlowCollector<GFUIState<*>> {
                override suspend fun emit(value: GFUIState<*>) {
                    when (value) {
                        is GFUIState.Loading -> {
                            // Loading follows its own showProgress flag rather than always showing
                            // progress.
                            progressHandler.setVisible(value.showProgress)
                            value.handled = true
                        }
                        is GFUIState.Success -> {
                            val messageBoxes = value.messageBoxes
                            progressHandler.setVisible(false)
                            if (messageBoxes != null) {
                                // If any box waits for an action, the variant taking a follow-up
                                // callback is used instead of the plain one.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                        messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    value.handled = true
                                } else {
                                    messageBoxHandler.showMessageBoxes(messageBoxes)
                                    value.handled = true
                                }
                            } else {
                                value.handled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // A value already marked handled is only dispatched again when its
                            // error carries a non-empty list of message boxes; an unhandled value
                            // is always dispatched.
                            if (value.handled) {
                                val messagBoxes = value.error.messageBoxes
                                if (!messagBoxes.isNullOrEmpty()) {
                                    progressHandler.setVisible(false)
                                    errorHandler.handleError(value.error)
                                }
                            } else {
                                progressHandler.setVisible(false)
                                errorHandler.handleError(value.error)
                            }
                            // Every Error value ends up handled, whichever branch ran.
                            value.handled = true
                        }
                        // EMPTY leaves the handlers and the handled flag untouched.
                        GFUIState.EMPTY -> Unit
                    }
                }

            }
        )
    }
}

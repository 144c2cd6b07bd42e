/*
 * Collects UI states from a flow while the owner's lifecycle is at least the given state, and
 * routes each one to the handlers. Loading toggles handler1's visibility, and errors go to
 * handler2. Successes may show message boxes through handler; then, for states not yet handled,
 * they send an analytics event, reset the form and refresh the fragment's view model. Each state
 * is marked handled after processing, so a state delivered again when collection restarts skips
 * the one-time success work.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import kotlinx.coroutines.flow.Flow

internal class LifecycleStateCollection(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val handler: UIStateHandler,
    private val handler1: UIStateHandler,
    private val fragment: TransferDashboardFragment,
    private val handler2: UIStateHandler,
) {
    /**
     * Suspends until the owner is destroyed. repeatOnLifecycle cancels the collection when the
     * lifecycle falls below lifecycleState and starts a new collect each time it reaches that
     * state again, so old states can arrive twice.
     */
    suspend fun run() {
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect { state ->

                when (state) {
                    is GFUIState.Loading -> {
                        val (showLoading) = state
                        // The destructured loading flag drives visibility directly, so a Loading
                        // state whose flag is false hides the indicator rather than being ignored.
                        handler1.setVisible(showLoading)
                        state.setHandled(true)
                    }

                    is GFUIState.Error -> {
                        // A new error is always shown. An already handled error is shown again
                        // only if it carries message boxes, so a redelivered error with a null or
                        // empty box list is skipped.
                        if (!state.isHandled) {
                            val (exception) = state
                            handler1.setVisible(false)
                            handler2.handleError(exception)
                        } else {
                            if (!state.error.messageBoxes.isNullOrEmpty()) {
                                val (exception) = state
                                handler1.setVisible(false)
                                handler2.handleError(exception)
                            }
                        }
                        state.setHandled(true)
                    }

                    is GFUIState.Success<*> -> {
                        val (data, messageBoxes) = state
                        // Read before the state is marked handled below; the deferred action uses this value.
                        val isHandled = state.isHandled
                        handler1.setVisible(false)

                        if (messageBoxes != null) {
                            // If at least one box waits for user action, the one-time work is
                            // deferred until the boxes' callback runs. Otherwise it runs at once
                            // and the boxes are shown afterwards.
                            if (messageBoxes.any { it.isWaitForAction }) {
                                handler.showMessageBoxesThen(messageBoxes) {
                                    // The deferred work is started through launchOnResume in the
                                    // lifecycle scope of handler's view lifecycle owner, not
                                    // directly inside the callback.
                                    handler
                                        .viewLifecycleOwner
                                        .lifecycleScope
                                        .launchOnResume {
                                            val successModel = data as SuccessModel
                                            // Uses the flag captured before setHandled, so a
                                            // redelivered success still shows its boxes but does
                                            // not resend the event or reset the form.
                                            if (!isHandled) {
                                                TransferAnalyticTrackEvents.registeredReceiverAccountDeleted().send()
                                                fragment.viewModel.resetFormWith(String.emptyString)
                                                fragment.viewModel.refresh()
                                            }
                                        }
                                }
                            } else {
                                val successModel = data as SuccessModel
                                if (!isHandled) {
                                    TransferAnalyticTrackEvents.registeredReceiverAccountDeleted().send()
                                    fragment.viewModel.resetFormWith(String.emptyString)
                                    fragment.viewModel.refresh()
                                }
                                // The boxes are shown even for an already handled success, after
                                // any one-time work.
                                handler.showMessageBoxes(messageBoxes)
                            }
                        } else {
                            val successModel = data as SuccessModel
                            // With no message boxes, only the one-time work runs, and only for a
                            // state not handled before.
                            if (!isHandled) {
                                TransferAnalyticTrackEvents.registeredReceiverAccountDeleted().send()
                                fragment.viewModel.resetFormWith(String.emptyString)
                                fragment.viewModel.refresh()
                            }
                        }
                        // Marking the state here, after isHandled was captured, keeps a
                        // redelivered success from repeating the event, reset and refresh.
                        state.setHandled(true)
                    }

                    else -> Unit
                }
            }
        }
    }
}

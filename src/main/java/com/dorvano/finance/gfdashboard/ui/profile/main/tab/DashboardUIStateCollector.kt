/*
 * Turns each dashboard UI state into screen effects: loading visibility, error display, message
 * boxes and a dashboard refresh. Every Loading, Error and Success state it processes is marked
 * handled afterwards, so if the same state object is collected again, its one-time effects are
 * skipped. When a success state has a message box that waits for action, the success work is
 * deferred to DashboardUIStateLaunch, passed as the callback of showMessageBoxesThen. Otherwise
 * the work runs at once.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab

import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DashboardUIStateCollector(
    private val scope: CoroutineScope,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: ProfileTabFragment,
    private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {
    override suspend fun emit(state: GFUIState<*>) {
        when (state) {
            is GFUIState.Loading -> {
                loadingHandler.setVisible(state.showProgress)
                state.handled = true
            }

            is GFUIState.Error -> {
                val messageBoxes = state.error.messageBoxes
                // An already handled error is shown again only if it carries at least one message
                // box, so a null or empty list skips it. A first-time error is always shown.
                if (state.isHandled) {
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

            is GFUIState.Success -> {
                loadingHandler.setVisible(false)
                val payload = state.data
                val messageBoxes = state.messageBoxes
                // Read before any branch sets handled to true, so both the deferred action and the
                // refresh check below see whether this state had been processed before this
                // emission.
                val handled = state.isHandled
                if (messageBoxes != null) {
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // Defer the success handling until the message boxes have been acted on
                        messageHandler.showMessageBoxesThen(messageBoxes, DashboardUIStateLaunch(
                            messageHandler,
                            payload,
                            handled,
                            fragment
                        ))
                        state.handled = true
                    } else {
                        @Suppress("UNUSED_VARIABLE")
                        val dashboardViewData = payload as Unit
                        // The refresh and the sim block box run only on the first delivery of this
                        // state object.
                        if (!handled) {
                            fragment.autoRefreshManager.refresh(FunctionCodes.DASHBOARD)
                            fragment.addMessageBox(fragment.createSimBlockMessageBox())
                        }
                        messageHandler.showMessageBoxes(messageBoxes)
                        state.handled = true
                    }
                } else {
                    @Suppress("UNUSED_VARIABLE")
                    val dashboardViewData = payload as Unit
                    if (!handled) {
                        fragment.autoRefreshManager.refresh(FunctionCodes.DASHBOARD)
                        fragment.addMessageBox(fragment.createSimBlockMessageBox())
                    }
                    state.handled = true
                }
            }
            // The empty state changes nothing and is not marked handled.
            GFUIState.EMPTY -> Unit
        }
    }
}

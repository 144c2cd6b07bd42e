/*
 * Collects a UI state stream for a card limit change and maps each emission to loading,
 * message-box, error or result calls, sending an analytics event whenever the result is shown. It
 * collects directly with no lifecycle gating, so the caller's scope decides how long collection
 * lasts, and the function suspends until the flow completes or that scope is cancelled. The
 * handled flag on each state stops a repeated delivery from sending the event or showing the
 * result twice.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

internal suspend fun collectVirtualLimitChangeState(
    flow: Flow<Any>, messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: VirtualCreditCardApplicationSettingFragment,
    errorHandler: UIStateHandler
) {
    // Any emission that is not a GFUIState throws ClassCastException, which propagates out of the
    // collect call.
    flow.collect { uiState ->
        when (val each = uiState as GFUIState<*>) {
            is GFUIState.Success<*> -> {
                val data = each.data
                val messageBoxes = each.messageBoxes
                // Read before the flag is updated, so the deferred callback below works with the
                // value from arrival.
                val isHandled = each.isHandled
                loadingHandler.setVisible(false)
                if (messageBoxes != null) {
                    if (messageBoxes.any { msg ->
                            msg.isWaitForAction
                        }) {
                        // The result is shown only after the user acts on the message boxes
                        messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                            messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                val model = data as CardLimitChangeModel
                                if (!isHandled) {
                                    send(CardAnalyticsScreenEvents.newVirtualCreditCardApplySuccess())
                                    fragment.showCardLimitChangeResult(model)
                                }
                            }
                        }
                        // Marked handled immediately; a later delivery of this object still shows
                        // the boxes, but its callback skips the event and the result.
                        each.isHandled = true
                        return@collect
                    } else {
                        val model = data as CardLimitChangeModel
                        if (!isHandled) {
                            // In every success path, the event is sent before the result call, so
                            // it is recorded even if showing the result throws.
                            send(CardAnalyticsScreenEvents.newVirtualCreditCardApplySuccess())
                            fragment.showCardLimitChangeResult(model)
                        }
                        messageBoxHandler.showMessageBoxes(messageBoxes)
                        each.isHandled = true
                    }
                } else {
                    val model = data as CardLimitChangeModel
                    if (!isHandled) {
                        send(CardAnalyticsScreenEvents.newVirtualCreditCardApplySuccess())
                        fragment.showCardLimitChangeResult(model)
                    }
                    each.isHandled = true
                }
            }
            is GFUIState.Loading -> {
                val showProgress = each.showProgress
                // A Loading state with showProgress false simply hides the indicator.
                loadingHandler.setVisible(showProgress)
                each.isHandled = true
            }
            is GFUIState.Error -> {
                if (each.isHandled) {
                    // A handled error is re-shown only when its message box list is non-null and
                    // non-empty.
                    if ((each.error.messageBoxes?.size ?: 0) > 0) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(each.error)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(each.error)
                }
                each.isHandled = true
            }
            // EMPTY is ignored and left unmarked.
            GFUIState.EMPTY -> Unit
        }
    }
}

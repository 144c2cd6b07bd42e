/*
 * Collects the insurance detail screen's UI state stream and routes each state to a loading
 * handler, a message handler and an error handler. Success, Error and Loading each set the state's
 * handled flag once processed, and the flag read beforehand decides whether analytics or errors
 * run again for a re-emitted state. A success whose message boxes wait for the user's action is
 * not processed here: the data and its original handled flag go to a
 * LoanInsuranceDetailObserveRetry that the message handler receives as its follow-up.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoanInsuranceDetailObserveCollector(
    private val scope: CoroutineScope,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a GFUIState throws ClassCastException; EMPTY is ignored and nothing
        // is marked handled.
        when (val state = value as GFUIState<*>) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success<*> -> {
                val data = state.data
                val messageBoxes = state.messageBoxes
                val isHandled = state.isHandled
                // The loading indicator is hidden before any branch, including the deferred one.
                loadingHandler.setVisible(false)

                // Message boxes that wait for the user's action defer the handling of the data.
                if (messageBoxes != null) {
                    val isWaitForAction = messageBoxes.any { it.isWaitForAction }
                    if (isWaitForAction) {
                        // isHandled was read before the flag is set to true below, so the retry
                        // keeps the original value.
                        messageHandler.showMessageBoxesThen(
                            messageBoxes,
                            LoanInsuranceDetailObserveRetry(messageHandler, data, isHandled)
                        )
                        state.handled = true

                        return
                    }
                }

                // The cast comes after the deferral branch, so deferred data is never cast here.
                val model = data as LoanInsuranceDetailModel
                if (messageBoxes != null) {
                    val isWaitForAction = messageBoxes.any { it.isWaitForAction }
                    if (!isWaitForAction) {
                        if (!isHandled) {
                            // Analytics fire only on first handling; null readings of both flags
                            // are sent as false.
                            LoanAnalyticScreenEvents.insuranceDetailScreen(
                                showCancelConfirmButton = model.readShowCancelConfirmButton()
                                    .orFalse(),
                                changePaymentPlan = model.readChangePaymentPlan()
                                    .orFalse()
                            ).send()
                        }

                        // Boxes that need no action are shown along with the data, with no
                        // follow-up.
                        messageHandler.showMessageBoxes(messageBoxes)
                        state.handled = true

                        return
                    }
                }

                // Reached when there are no message boxes; the same screen event is sent on first
                // handling.
                if (!isHandled) {
                    LoanAnalyticScreenEvents.insuranceDetailScreen(
                        showCancelConfirmButton = model.readShowCancelConfirmButton()
                            .orFalse(),
                        changePaymentPlan = model.readChangePaymentPlan()
                            .orFalse()
                    ).send()
                }
                state.handled = true
            }

            is GFUIState.Error -> {
                val throwable = state.error
                // A handled error is shown again only if it carries message boxes; for example,
                // isHandled true with empty boxes skips both calls and leaves loading as it was.
                if (!state.isHandled || !throwable.messageBoxes.isNullOrEmpty()) {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(throwable)
                }
                state.handled = true
            }

            is GFUIState.Loading -> {
                // Loading mirrors showProgress, so a Loading state with showProgress false hides
                // the indicator.
                loadingHandler.setVisible(state.showProgress)
                state.handled = true
            }
        }
    }
}

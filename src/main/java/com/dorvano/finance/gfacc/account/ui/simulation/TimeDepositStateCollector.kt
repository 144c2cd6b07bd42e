/*
 * Reacts to simulation UI states on the time deposit screen as a FlowCollector, so an instance is
 * passed to collect and each emission goes through emit. A Success hides loading, shows any
 * message boxes and sends a TIME_DEPOSIT analytics event unless the state reports it was already
 * handled. An Error shows the error, and a Loading toggles the indicator. Analytics fields are
 * read from the fragment's view model at the moment of sending.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * Applies each emitted GFUIState to the loading, message-box and error handlers.
 *
 * Maps each GFUIState to loading, message-box, error and analytics handling, and marks every state
 * handled once it is processed.
 */
class TimeDepositStateCollector(
    val scope: CoroutineScope,
    val messageHandler: UIStateHandler,
    val loadingHandler: UIStateHandler,
    private val fragment: AccountCalculationFragment,
    val errorHandler: UIStateHandler

) : FlowCollector<GFUIState<AccInterestCalculationResultModel>> {
    /**
     * Runs in the collecting coroutine, so handler calls happen there; only the deferred tracking
     * is moved into the message handler's view lifecycle scope by launchOnResume.
     */
    override suspend fun emit(value: GFUIState<AccInterestCalculationResultModel>) {
        when (value) {
            is GFUIState.Success -> {
                value.data
                val messageBoxItems = value.messageBoxes
                // Captured on arrival; the deferred callback below tests this captured value
                // rather than reading the property when it runs.
                val isHandled = value.isHandled

                loadingHandler.setVisible(false)


                if (messageBoxItems != null) {
                    // Boxes waiting for an action delay tracking until showMessageBoxesThen calls
                    // back, and the early return skips the immediate tracking and the
                    // showMessageBoxes call below.
                    if (messageBoxItems.any { it.isWaitForAction }) {
                        messageHandler.showMessageBoxesThen(messageBoxItems) {
                            messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                if (isHandled.not()) {
                                    // If maturity is null, the string template yields the text
                                    // "null" for appPropertyCode, whereas a null currency is sent
                                    // as an empty string.
                                    send(
                                        AccountAnalyticsTrackEvents.trackSimulationCalculated(
                                            calculationAmountText = "${fragment.viewModel.calculationInput.amount}",
                                            currency =
                                            fragment.viewModel.calculationInput.selectedCurrency?.currencyCode
                                                ?: "",
                                            appPropertyCode = "${fragment.viewModel.calculationInput.maturity?.codeValue}",
                                            maturityUnit = "DAY",
                                            maturityDateText = fragment.viewModel.maturityField.text,
                                            screenNameIdentifier = "TIME_DEPOSIT"
                                        )
                                    )
                                }
                            }
                        }
                        // Written straight away, before the deferred callback has run.
                        value.handled = true
                        return
                    }
                }
                // Reached when there are no boxes or none waits for action; tracking is sent
                // before the boxes appear.
                if (isHandled.not()) {

                    send(
                        AccountAnalyticsTrackEvents.trackSimulationCalculated(
                            calculationAmountText = "${fragment.viewModel.calculationInput.amount}",
                            currency = fragment.viewModel.calculationInput.selectedCurrency?.currencyCode
                                ?: "",
                            appPropertyCode = "${fragment.viewModel.calculationInput.maturity?.codeValue}",
                            maturityUnit = "DAY",
                            maturityDateText = fragment.viewModel.maturityField.text,
                            screenNameIdentifier = "TIME_DEPOSIT"
                        )
                    )
                }

                // A null list skips display, but an empty list is still passed to
                // showMessageBoxes.
                if (messageBoxItems != null) {
                    messageHandler.showMessageBoxes(messageBoxItems)
                }
                value.handled = true
            }

            is GFUIState.Error -> {
                val updatedErrorModel = value.error
                val messageBoxItems = updatedErrorModel.messageBoxes
                val isHandled = value.handled

                // For a state already handled, the loading hide and error display repeat only when
                // the error model has at least one message box; with a null or empty list only the
                // flag is written.
                if (isHandled) {
                    if (messageBoxItems?.isNotEmpty() == true) {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(updatedErrorModel)
                    }
                } else {
                    loadingHandler.setVisible(false)
                    errorHandler.handleError(updatedErrorModel)
                }
                value.handled = true
            }
            is GFUIState.Loading -> {
                // A false showProgress hides the indicator, so a Loading state can also end a
                // loading phase.
                loadingHandler.setVisible(value.showProgress)
                value.handled = true

            }
            GFUIState.EMPTY -> Unit
        }
    }
}

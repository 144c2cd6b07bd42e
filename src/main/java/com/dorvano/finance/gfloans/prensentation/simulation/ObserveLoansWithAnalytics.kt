/*
 * Routes collected UI states to loading, message-box and error handlers as observeLoansUiState
 * does, and on Success also sends a simulationCalculated analytics event built from the fragment's
 * loanSimulationViewModel state. The event goes out only if the state was unhandled when it
 * arrived. If a message box waits for an action, the event is deferred to the boxes' follow-up;
 * otherwise it is sent at once.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.simulation.LoanSimulationCalculationModel
import kotlinx.coroutines.flow.Flow

internal suspend inline fun <reified T> LifecycleOwner.observeLoansWithAnalytics(
    lifecycleState: Lifecycle.State,
    state: Flow<Any>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: CalculationFragment,
    errorHandler: UIStateHandler
) {
    repeatOnLifecycle(lifecycleState) {
        state.collect { uiState ->
            when (uiState) {
                is GFUIState.Success<*> -> {
                    val data = uiState.data
                    val messageBoxes = uiState.messageBoxes
                    // Read before any flag is set below, so the deferred callback still sees
                    // whether this state was new when it arrived.
                    val isHandled = uiState.isHandled

                    loadingHandler.isVisible = false
                    messageBoxes?.let {
                        if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                // Runs only after showMessageBoxesThen invokes this follow-up,
                                // using the message-box handler's view lifecycle scope.
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    (data as LoanSimulationCalculationModel).run {
                                        if (!isHandled)
                                            // The installment amount goes through toInt, dropping
                                            // any fraction, e.g. 1234.99 becomes "1234"; the
                                            // insurance fee is sent in its own toString form.
                                            LoanAnalyticTrackEvents.simulationCalculated(
                                                fragment.loanSimulationViewModel.state.installmentAmountValue.toInt()
                                                    .toString(),
                                                fragment.loanSimulationViewModel.state.insuranceFeeValue.toString()
                                            ).send()
                                    }
                                }
                            }
                            // Marked handled before the follow-up fires; the captured isHandled,
                            // not this flag, decides the deferred event.
                            uiState.isHandled = true
                            return@collect
                        } else {
                            (data as LoanSimulationCalculationModel).run {
                                if (!isHandled)
                                    LoanAnalyticTrackEvents.simulationCalculated(
                                        fragment.loanSimulationViewModel.state.installmentAmountValue.toInt()
                                            .toString(),
                                        fragment.loanSimulationViewModel.state.insuranceFeeValue.toString()
                                    ).send()
                                // Without waiting boxes, the event is sent first and the boxes are
                                // shown straight after.
                                messageBoxHandler.showMessageBoxes(messageBoxes)
                                uiState.isHandled = true
                            }
                        }
                    } ?: run {
                        (data as LoanSimulationCalculationModel).run {
                            if (!isHandled)
                                LoanAnalyticTrackEvents.simulationCalculated(
                                    fragment.loanSimulationViewModel.state.installmentAmountValue.toInt()
                                        .toString(),
                                    fragment.loanSimulationViewModel.state.insuranceFeeValue.toString()
                                ).send()
                            uiState.isHandled = true
                        }
                    }
                }
                is GFUIState.Error -> {
                    // Same rule as the plain observer: skipped only when already handled with no
                    // message boxes.
                    if (uiState.isHandled && !uiState.error.messageBoxes.isNullOrEmpty() || !uiState.isHandled) {
                        loadingHandler.isVisible = false
                        errorHandler.handleError(uiState.error)
                    }
                    uiState.isHandled = true
                }
                is GFUIState.Loading -> {
                    // showProgress decides visibility, so a Loading state can also hide the
                    // indicator.
                    loadingHandler.isVisible = uiState.showProgress
                    uiState.isHandled = true
                }
            }
        }
    }
}

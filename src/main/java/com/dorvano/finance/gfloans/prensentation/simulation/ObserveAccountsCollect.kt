/*
 * Collects a UI-state flow while the owner is at least in the given lifecycle state, and passes
 * each emission to the loading, message and error handlers. Successful calculations also send an
 * account-simulation analytics event. Each branch marks the state handled, and that flag is what
 * keeps a re-collected state from resending the event or re-handling an error without message
 * boxes.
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
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import kotlinx.coroutines.flow.Flow

internal suspend fun observeAccountsCollect(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<Any?>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: CalculationFragment,
    errorHandler: UIStateHandler,
) {
    // repeatOnLifecycle starts collecting each time the owner reaches lifecycleState and cancels
    // when it drops below, so a flow that replays its latest state delivers that state again after
    // the screen returns.
    owner.repeatOnLifecycle(lifecycleState) {
        flow.collect { state ->
            when (state) {
                is GFUIState.Success<*> -> {
                    state.let {
                        // isHandled is copied into a local before the state is marked handled, so
                        // the deferred callback below still sees the emission's original value and
                        // sends its event.
                        val (data, messageBoxes, isHandled) = it
                        loadingHandler.setVisible(false)
                        messageBoxes?.run {
                            // Message boxes waiting for an action defer the analytics until they are dismissed
                            if (any { messageBox -> messageBox.isWaitForAction }) {
                                messageHandler.showMessageBoxesThen(messageBoxes) {
                                    // The event is sent through launchOnResume on the handler's
                                    // view lifecycle scope, after the waiting boxes are dismissed,
                                    // not inside the collecting coroutine.
                                    messageHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        (data as AccInterestCalculationResultModel).let { data ->
                                            if (!isHandled) {
                                                LoanAnalyticTrackEvents.accSimulationCalculated(
                                                    fragment.viewModel.calculationState.amount.toString(),
                                                    fragment.viewModel.calculationState.selectedCurrency?.currencyCodeAlias ?: "",
                                                    fragment.viewModel.calculationState.selectedAccount.value,
                                                    fragment.viewModel.calculationState.selectedMaturity?.component2() ?: "",
                                                    fragment.viewModel.isAutoRenewal
                                                ).send()
                                            }
                                        }
                                    }
                                }
                                // The state is marked handled right away rather than on dismissal,
                                // and return@collect ends this emission so the code below does not
                                // send a second event.
                                state.isHandled = true
                                return@collect
                            }
                        }
                        (data as AccInterestCalculationResultModel).let {
                            if (!isHandled) {
                                // With no waiting boxes the event goes out before any message
                                // boxes are shown, and a state that is already handled sends
                                // nothing.
                                LoanAnalyticTrackEvents.accSimulationCalculated(
                                    fragment.viewModel.calculationState.amount.toString(),
                                    fragment.viewModel.calculationState.selectedCurrency?.currencyCodeAlias ?: "",
                                    fragment.viewModel.calculationState.selectedAccount.value,
                                    fragment.viewModel.calculationState.selectedMaturity?.component2() ?: "",
                                    fragment.viewModel.isAutoRenewal
                                ).send()
                            }
                        }
                        data.let {
                            messageBoxes?.run {
                                // These boxes need no action, so they are shown without a
                                // callback, and they are shown whether or not the state was
                                // handled.
                                messageHandler.showMessageBoxes(messageBoxes)
                            }
                        }
                        state.isHandled = true
                    }

                }

                is GFUIState.Error -> {
                    // A handled error goes to errorHandler again only when it carries a non-empty
                    // message box list, so one with an empty or null list changes nothing, while
                    // an unhandled error always hides the loader and is handled.
                    state.let { error ->
                        if (error.isHandled) error.error.messageBoxes?.takeIf { it.isNotEmpty() }
                            ?.let {
                                error.error.let {
                                    loadingHandler.setVisible(false)
                                    errorHandler.handleError(it)
                                }
                            }
                        else error.error.let {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(it)
                        }
                        state.isHandled = true
                    }
                }

                is GFUIState.Loading -> {
                    state.let {
                        val (isLoading) = it
                        // The visibility follows the Loading state's first component, so a Loading
                        // emission carrying false hides the loader.
                        loadingHandler.setVisible(isLoading)
                        state.isHandled = true
                    }
                }
            }
        }
    }
}

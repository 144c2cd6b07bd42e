/*
 * Drives the daily interest simulation screen from a flow of UI states. While the view lifecycle
 * is at least the given state, it collects every emission, casts it to GFUIState and updates the
 * loading indicator, message boxes, error display and analytics to match. Each branch writes
 * handled = true on the state object. The flag as read on arrival decides whether tracking or
 * error display runs again when the same object is emitted, so a Success sends at most one DAILY
 * analytics event per state object. Analytics values are read from the fragment's daily view model
 * when the event is sent, not from the result data.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * Suspends until the lifecycle owner is destroyed, because repeatOnLifecycle only returns then.
 * Collection is cancelled each time the lifecycle drops below state and restarts from scratch when
 * state is reached again.
 */
private suspend fun observeDailyState(
    viewLifecycleOwner: androidx.lifecycle.LifecycleOwner,
    state: Lifecycle.State,
    collectorFlow: kotlinx.coroutines.flow.Flow<Any>,
    messageBoxHandler: com.dorvano.finance.gfbase.state.UIStateHandler,
    loadingHandler: com.dorvano.finance.gfbase.state.UIStateHandler,
    fragment: AccountCalculationFragment,
    errorHandler: com.dorvano.finance.gfbase.state.UIStateHandler
) {
    viewLifecycleOwner.repeatOnLifecycle(state) {
        collectorFlow.collect { emitted ->
            val state = emitted as GFUIState<*>
            when (state) {
                is GFUIState.Success<*> -> {
                    val data = state.data
                    // Read before the state is marked as handled below
                    val alreadyHandled = state.handled
                    // Every Success ends a loading phase, so the indicator is hidden before any
                    // box or tracking branch is chosen.
                    loadingHandler.setVisible(visible = false)

                    val messageBoxList = state.messageBoxes
                    if (messageBoxList != null) {
                        // When any box waits for a user action, tracking is deferred until
                        // showMessageBoxesThen invokes its callback; otherwise it is sent at once.
                        if (messageBoxList.any { it.isWaitForAction }) {
                            messageBoxHandler.showMessageBoxesThen(messageBoxList) {
                                // The deferred work runs in the message handler's view lifecycle
                                // scope and tests the captured alreadyHandled, so the handled flag
                                // written just below does not suppress this send.
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    val model = data as AccInterestCalculationResultModel
                                    if (!alreadyHandled) {
                                        AccountAnalyticsTrackEvents.trackSimulationCalculated(
                                            fragment.dailyViewModel.selection.amount.toString(),
                                            fragment.dailyViewModel.selection.currencyRow?.currencyCode ?: "",
                                            fragment.dailyViewModel.selection.selectedCurrency.currencySymbol,
                                            fragment.dailyViewModel.selection.maturityRow?.maturityPeriod ?: "",
                                            fragment.dailyViewModel.amountInput.text,
                                            "DAILY"
                                        ).send()
                                    }
                                }
                            }
                            // Written immediately, not when the callback runs; return@collect ends
                            // work on this emission only, and collection continues with the next
                            // one.
                            state.handled = true
                            return@collect
                        } else {
                            // The cast requires the data to be an
                            // AccInterestCalculationResultModel and throws before tracking
                            // otherwise; tracking here precedes showing the boxes.
                            val model = data as AccInterestCalculationResultModel
                            if (!alreadyHandled) {
                                // A null currencyRow or maturityRow is sent as an empty string,
                                // the amount as its toString text, and the raw amount input text
                                // alongside it.
                                AccountAnalyticsTrackEvents.trackSimulationCalculated(
                                    fragment.dailyViewModel.selection.amount.toString(),
                                    fragment.dailyViewModel.selection.currencyRow?.currencyCode ?: "",
                                    fragment.dailyViewModel.selection.selectedCurrency.currencySymbol,
                                    fragment.dailyViewModel.selection.maturityRow?.maturityPeriod ?: "",
                                    fragment.dailyViewModel.amountInput.text,
                                    "DAILY"
                                ).send()
                            }
                            messageBoxHandler.showMessageBoxes(messageBoxList)
                            state.handled = true
                        }
                    } else {
                        val model = data as AccInterestCalculationResultModel
                        if (!alreadyHandled) {
                            AccountAnalyticsTrackEvents.trackSimulationCalculated(
                                fragment.dailyViewModel.selection.amount.toString(),
                                fragment.dailyViewModel.selection.currencyRow?.currencyCode ?: "",
                                fragment.dailyViewModel.selection.selectedCurrency.currencySymbol,
                                fragment.dailyViewModel.selection.maturityRow?.maturityPeriod ?: "",
                                fragment.dailyViewModel.amountInput.text,
                                "DAILY"
                            ).send()
                        }
                        state.handled = true
                    }
                }
                is GFUIState.Error -> {
                    // A state seen again after handling repeats the loading hide and error display
                    // only when its error has at least one message box; a null or empty list only
                    // rewrites the flag.
                    if (state.handled) {
                        if (!state.error.messageBoxes.isNullOrEmpty()) {
                            val error = state.error
                            loadingHandler.setVisible(visible = false)
                            errorHandler.handleError(error)
                        }
                    } else {
                        val error = state.error
                        loadingHandler.setVisible(visible = false)
                        errorHandler.handleError(error)
                    }
                    state.handled = true
                }
                is GFUIState.Loading -> {
                    // showProgress controls both directions: false hides an indicator that an
                    // earlier Loading showed.
                    val showProgress = state.showProgress
                    loadingHandler.setVisible(visible = showProgress)
                    state.handled = true
                }
                // EMPTY is matched by equality and leaves the handlers and the handled flag
                // untouched.
                GFUIState.EMPTY -> Unit
            }
        }
    }
}

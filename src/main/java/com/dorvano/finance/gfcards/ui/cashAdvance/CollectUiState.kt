/*
 * Collects the UI-state flow only while the owner is at least in the given lifecycle state,
 * feeding each value to a UiStateCollector; the call suspends until the owner is destroyed.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.state.UIStateHandler

import kotlinx.coroutines.flow.Flow

suspend fun collectUiState(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<Any?>,
    activityResultLauncherHandler: UIStateHandler,
    showLoadingHandler: UIStateHandler,
    cashAdvanceFragment: CashAdvanceFragment,
    messageBoxesHandler: UIStateHandler
) {
    // Each restart of this block builds a new collector bound to that run's coroutine scope.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        flow.collect(
            UiStateCollector(
                this,
                activityResultLauncherHandler,
                showLoadingHandler,
                cashAdvanceFragment,
                messageBoxesHandler
            )
        )
    }
}

/*
 * Runs the shared cash-advance state collector again each time the owner's lifecycle reaches the
 * given state, with the same flow and handlers as observeCashAdvance3.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

suspend fun observeCashAdvance2(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    accInstallmentInfo: Flow<GFUIState<*>>,
    handler: UIStateHandler,
    handler1: UIStateHandler,
    fragment: CashAdvanceFragment,
    handler2: UIStateHandler
) {
    // repeatOnLifecycle cancels the collection when the lifecycle drops below state and starts it
    // afresh when the state is reached again.
    owner.repeatOnLifecycle(state) {
        collectCashAdvanceState(accInstallmentInfo, handler, handler1, fragment, handler2)
    }
}

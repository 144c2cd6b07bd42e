/*
 * Collects a flow of interest-calculation UI states only while the owner's lifecycle is at least
 * the given state. Each emission goes to a TimeDepositFlowCollector built from the message,
 * loading and error handlers, with no fragment.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import kotlinx.coroutines.flow.Flow

class TimeDepositRepeatOnLifecycle(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<GFUIState<AccInterestCalculationResultModel>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
) {

    suspend fun collectOnLifecycle() {
        // Suspends until the owner is destroyed, rerunning the block whenever the lifecycle
        // reaches the state and cancelling it when it drops below.
        owner.repeatOnLifecycle(state) {
            // Each rerun gets a new collector bound to the current block's scope.
            flow.collect(
                TimeDepositFlowCollector(
                    messageHandler = messageHandler,
                    loadingHandler = loadingHandler,
                    errorHandler = errorHandler,
                    scope = this
                )
            )
        }
    }

}

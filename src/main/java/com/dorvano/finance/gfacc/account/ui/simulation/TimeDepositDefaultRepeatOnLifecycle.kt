/*
 * Collects a flow of interest-calculation UI states only while the owner's lifecycle is at least
 * the given state. Each emission goes to a TimeDepositStateCollector built from the three handlers
 * and the fragment.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import kotlinx.coroutines.flow.Flow

class TimeDepositDefaultRepeatOnLifecycle(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<GFUIState<AccInterestCalculationResultModel>>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: AccountCalculationFragment,
    private val errorHandler: UIStateHandler
) {

    suspend fun collectOnLifecycle() {
        // Suspends until the owner is destroyed. The block starts each time the lifecycle reaches
        // the state and is cancelled when it falls below, so the flow is collected anew on each
        // start.
        owner.repeatOnLifecycle(state) {
            // A fresh collector is made on each start and given this block's scope, which is
            // cancelled along with it.
            flow.collect(
                TimeDepositStateCollector(
                    messageHandler = messageHandler,
                    loadingHandler = loadingHandler,
                    errorHandler = errorHandler,
                    scope = this,
                    fragment = fragment,
                )
            )
        }
    }


}

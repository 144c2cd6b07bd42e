/*
 * Collects the insurance state flow only while owner is at least at state, passing each value to a
 * new LoanInsuranceDetailObserveCollector. repeatOnLifecycle cancels collection when the lifecycle
 * drops below state and restarts it on return, suspending until owner is destroyed.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun observeInsuranceState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler,
) {
    owner.repeatOnLifecycle(state) {
        flow.collect(
            LoanInsuranceDetailObserveCollector(
                scope = this,
                messageHandler = messageHandler,
                loadingHandler = loadingHandler,
                errorHandler = errorHandler,
            )
        )
    }
}

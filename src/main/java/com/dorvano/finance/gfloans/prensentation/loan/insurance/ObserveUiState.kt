/*
 * Collects the flow into a UiStateCollector, which is built from the coroutine scope, the three
 * handlers and the fragment. Collection runs only while the lifecycle is at least at the given
 * state.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with the UI state handlers each time the lifecycle reaches [state].
 */
suspend inline fun <T> LifecycleOwner.observeUiState(
    state: Lifecycle.State,
    flow: Flow<T>,
    handler: UIStateHandler,
    secondHandler: UIStateHandler,
    fragment: LoanInsuranceDetailFragment,
    thirdHandler: UIStateHandler
) {
    // Collection is cancelled when the lifecycle drops below that state and starts again from
    // scratch when it returns. This call suspends until the lifecycle is destroyed.
    repeatOnLifecycle(state) {
        flow.collect(
            UiStateCollector(
                this,
                handler,
                secondHandler,
                fragment,
                thirdHandler
            )
        )
    }
}

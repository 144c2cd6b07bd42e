/*
 * Collects the state flow while the lifecycle is at least minActiveState, using a new
 * AddressPageStateCollector each time. repeatOnLifecycle cancels collection when the lifecycle
 * drops below that state and restarts it when it returns. The call suspends until the lifecycle is
 * destroyed.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun AddressPageFragment.observeUiStates(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    stateFlow: Flow<Any?>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        stateFlow.collect(
            AddressPageStateCollector(
                this,
                messageBoxHandler,
                loadingHandler,
                this@observeUiStates,
                errorHandler
            )
        )
    }
}

/*
 * Collects a UI state flow only while this owner's lifecycle is at least the given state, passing
 * each state to a collector that drives the message, loading and error handlers. Cancels
 * collection when the lifecycle drops below that state.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeUIState(
    lifecycleState: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed and starts the block again each
    // time the state is reached.
    repeatOnLifecycle(lifecycleState) {
        flow.collect(
            ObserveUIStateCollector(
                messageHandler = messageHandler,
                loadingHandler = loadingHandler,
                errorHandler = errorHandler,
            ),
        )
    }
}

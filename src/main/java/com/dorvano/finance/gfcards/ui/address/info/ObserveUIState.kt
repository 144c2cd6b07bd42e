/*
 * Collects UI states while the lifecycle owner is at least in the given state, passing each one to
 * a UIStateCollector built with the three handlers.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeUIState(
    state: Lifecycle.State,
    flow: Flow<GFUIState<*>>,
    messageHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    errorHandler: UIStateHandler
) {
    repeatOnLifecycle(state) {
        // Each restart of collection creates a new collector bound to the scope that
        // repeatOnLifecycle provides.
        flow.collect(
            UIStateCollector(
                this,
                messageHandler,
                loadingHandler,
                errorHandler
            )
        )
    }
}

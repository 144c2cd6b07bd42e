/*
 * Ties collection of a UI-state flow to the owner's lifecycle, passing emitted values to a
 * UiStateCollector built from the three handlers and the fragment.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner reaches the given lifecycle state.
suspend fun <T> observeUiState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<T>,
    uiStateHandler1: UIStateHandler,
    uiStateHandler2: UIStateHandler,
    fragment: SwiftFragment,
    uiStateHandler3: UIStateHandler
) {
    // The block is cancelled whenever the owner falls below the state and restarted on re-entry.
    owner.repeatOnLifecycle(state) {
        flow.collect(
            UiStateCollector(
                scope = this,
                uiStateHandler1,
                uiStateHandler2,
                fragment,
                uiStateHandler3
            )
        )
    }
}

/*
 * Collects a GFUIState flow only while the owner's lifecycle is at least the given state.
 * repeatOnLifecycle cancels collection when the lifecycle drops below that state and starts it
 * again with a new collector when it returns. The call suspends until the owner is destroyed.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

/**
 * Routes emissions to HandleUiStateCollector, which updates registered-receiver content.
 */
suspend fun Flow<GFUIState<*>>.observeUiState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: TransferDashboardFragment,
    errorHandler: UIStateHandler
) {
    owner.repeatOnLifecycle(state) {
        collect(
            HandleUiStateCollector(
                scope = this@repeatOnLifecycle,
                messageBoxHandler = messageBoxHandler,
                loadingHandler = loadingHandler,
                fragment = fragment,
                errorHandler = errorHandler
            )
        )
    }
}

/**
 * Same lifecycle-bound collection, but routes emissions to DeepLinkUiStateCollector for deep-link
 * navigation.
 */
suspend fun Flow<GFUIState<*>>.observeUiStateWithDeepLinks(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: TransferDashboardFragment,
    errorHandler: UIStateHandler
) {
    owner.repeatOnLifecycle(state) {
        collect(
            DeepLinkUiStateCollector(
                scope = this@repeatOnLifecycle,
                messageBoxHandler = messageBoxHandler,
                loadingHandler = loadingHandler,
                fragment = fragment,
                errorHandler = errorHandler
            )
        )
    }
}

/*
 * Collects a flow with collectSwiftUiState each time the owner's lifecycle reaches the given
 * state. The collection is cancelled when the lifecycle drops below that state and restarted when
 * it returns, so UI updates run only while the screen is at least in that state.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeSwiftUiState(
    dispatchersState: Lifecycle.State,
    stateFlow: Flow<*>,
    messageHandler: UIStateHandler,
    isLoadingHandler: UIStateHandler,
    fragment: SwiftFragment,
    errorHandler: UIStateHandler
) = repeatOnLifecycle(dispatchersState) {
    stateFlow.collectSwiftUiState(
        messageHandler,
        isLoadingHandler,
        fragment,
        errorHandler
    )
}

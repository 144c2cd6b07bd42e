/*
 * Collects a flow through observeUiStateBlock with loading, error and success handlers. Collection
 * restarts each time the owner's lifecycle reaches the given state and is cancelled when the
 * lifecycle drops below it.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.state.UIStateHandler

import kotlinx.coroutines.flow.Flow

private suspend fun observeHandleUiState(
    lifecycleOwner: LifecycleOwner,
    states: Lifecycle.State,
    flow: Flow<*>,
    collectLoading: UIStateHandler,
    onError: UIStateHandler,
    fragment: AddressPageFragment,
    onSuccess: UIStateHandler
) {
    lifecycleOwner.repeatOnLifecycle(states) {
        flow.observeUiStateBlock(
            collectLoading = collectLoading,
            onError = onError,
            onSuccess = onSuccess
        )
    }
}

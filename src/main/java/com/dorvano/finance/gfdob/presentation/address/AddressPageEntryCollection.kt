/*
 * Runs the entry collector under repeatOnLifecycle: collection starts each time the owner reaches
 * the given state and is cancelled when the owner falls below it, and each restart builds a fresh
 * collector.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LifecycleOwner.collectAddressPageEntryState(
    state: Lifecycle.State,
    flow: Flow<T?>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: AddressPageFragment,
    errorHandler: UIStateHandler
) {
    repeatOnLifecycle(state) {
        flow.collect(AddressPageEntryStateCollector(this, messageBoxHandler, loadingHandler, fragment, errorHandler))
    }
}

/*
 * Collects the flow once in the calling scope, passing every emitted value to a new
 * AddressPageAutoSaveStateCollector, and suspends until the flow completes or the scope is
 * cancelled.
 */
package com.dorvano.finance.gfdob.presentation.address

import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> CoroutineScope.collectAddressPageAutoSaveState(
    flow: Flow<T?>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: AddressPageFragment,
    errorHandler: UIStateHandler
) {
    flow.collect(AddressPageAutoSaveStateCollector(this, messageBoxHandler, loadingHandler, fragment, errorHandler))
}

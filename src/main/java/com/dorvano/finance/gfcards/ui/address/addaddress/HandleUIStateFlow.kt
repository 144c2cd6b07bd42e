/*
 * Starts lifecycle-bound collection of a UI state flow for the add-address fragment, sending each
 * value to a UIStateFlowCollector.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

suspend inline fun handleUIStateFlow(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any>,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: CardApplicationAddAddressFragment,
    errorHandler: UIStateHandler
) {
    // Suspends until the owner is destroyed; collection starts each time the lifecycle reaches
    // state and is cancelled when it falls below.
    owner.repeatOnLifecycle(state) {
        flow.collect(
            UIStateFlowCollector(
                this,
                messageBoxHandler,
                loadingHandler,
                fragment,
                errorHandler
            )
        )
    }
}

/*
 * Coroutine block that collects a flow into the fragment only while the owner's lifecycle is at
 * least the given state.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

private class RepeatingCollectBlock(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: CardApplicationAddAddressFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspend this coroutine until the lifecycle is DESTROYED
        owner.repeatOnLifecycle(lifecycleState) {
            // Each restart builds a fresh StateCollector bound to that run's scope and the
            // fragment.
            flow.collect(StateCollector(this, fragment))
        }
    }
}

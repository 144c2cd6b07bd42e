/*
 * Runs a callback once a LifecycleOwner reaches at least a given state, immediately or after a
 * delay. Both helpers launch in lifecycleScope, so the pending work is cancelled when the owner is
 * destroyed and the action then never runs.
 */
package com.dorvano.commonlibrary.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.doOnLifecycle(
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    action: () -> Unit
) {
    lifecycleScope.launch(dispatcher) {
        delay(0)
        // Suspends until the state is reached, then runs the action synchronously; for example
        // RESUMED waits through a pause.
        lifecycle.withStateAtLeast(state) {
            action(); Unit
        }
    }
}
fun LifecycleOwner.doOnLifecycleDelayed(
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    delayMillis: Long,
    action: () -> Unit
) {
    lifecycleScope.launch(dispatcher) {
        // The delay is counted from the call, and the action still waits for the state afterwards.
        delay(delayMillis)
        lifecycle.withStateAtLeast(state) { action(); Unit }
    }
}

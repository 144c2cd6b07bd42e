package com.dorvano.moov.core.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] on the main thread while the current [LocalLifecycleOwner] is at least
 * [Lifecycle.State.STARTED].
 *
 * @param flow [Flow] to collect from.
 * @param onCollect This will be triggered every time incoming data is collected from the [Flow].
 */
@Composable
public fun <T> CollectWithLifecycle(flow: Flow<T>, onCollect: (value: T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    // Keyed on flow and lifecycle: a new flow or owner cancels this collection and starts another.
    LaunchedEffect(flow, lifecycle) {
        // Below STARTED the collection is cancelled; each return to STARTED collects again,
        // re-running cold flows.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onCollect)
            }
        }
    }
}

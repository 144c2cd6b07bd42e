/*
 * Collects a flow for as long as the owner's lifecycle allows and passes each value to a callback
 * on the main thread.
 */
package com.dorvano.moov.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> LifecycleOwner.collectAsEffect(
    flow: Flow<T>,
    onCollect: (T) -> Unit
) {
    lifecycleScope.launch {
        // Collection is cancelled when the owner falls below STARTED and starts over each time it
        // reaches STARTED again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                // Main.immediate runs the callback without a new dispatch when the code is already
                // on the main thread.
                withContext(Dispatchers.Main.immediate) {
                    onCollect(it)
                }
            }
        }
    }
}

/*
 * Shows each Throwable from the flow through the fragment's showError while the receiver's
 * lifecycle is at least the given state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun Fragment.observeFlowOnLifecycle(state: Lifecycle.State, flow: Flow<Throwable>, fragment: HomeFragment) {
    // This call suspends until the lifecycle is destroyed, so code after it in the same coroutine
    // waits.
    repeatOnLifecycle(state) {
        flow.collect { fragment.showError(it) }
    }
}

/*
 * Collects the flow into the given collector only while the lifecycle is at least the given state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun Fragment.observeFlowOnLifecycle(state: Lifecycle.State, flow: Flow<Any?>, collector: FlowCollector<Any?>) {
    // The same collector is reused on every restart, so any state it holds carries over, and this
    // call returns only once the lifecycle is destroyed.
    repeatOnLifecycle(state) {
        flow.collect(collector)
    }
}

/*
 * Passes each Boolean from the flow to the fragment's setLoading while the receiver's lifecycle is
 * at least the given state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Kotlin picks this overload over the other two by the flow's element type, Boolean.
 */
suspend fun Fragment.observeFlowOnLifecycle(state: Lifecycle.State, flow: Flow<Boolean>, fragment: HomeFragment) {
    repeatOnLifecycle(state) {
        flow.collect { fragment.setLoading(it) }
    }
}

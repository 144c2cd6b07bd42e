/*
 * Sends each Int from the flow to the fragment's setupBottomSheetState, but only while the
 * receiver's lifecycle is at least the given state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun Fragment.observeFlowOnLifecycle(state: Lifecycle.State, flow: Flow<Int>, fragment: HomeFragment) {
    // The receiver's lifecycle gates collection, which restarts whenever the state is re-entered,
    // while values go to the fragment parameter.
    repeatOnLifecycle(state) {
        flow.collect { fragment.setupBottomSheetState(it) }
    }
}

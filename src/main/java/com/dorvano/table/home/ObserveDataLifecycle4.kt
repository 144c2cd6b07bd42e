/*
 * Collects an Event flow only while the fragment's lifecycle is at least the given state, and
 * starts collecting again each time the lifecycle returns to that state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// MARK: - FileName: com.dorvano.table.home.ObserveDataLifecycle4.kt
internal suspend fun observeDataLifecycle4(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Event>,
    homeFragment: HomeFragment
) {
    // Cancels the block when the lifecycle drops below state, and does not return until the
    // lifecycle is destroyed.
    fragment.repeatOnLifecycle(state) {
        observeDataFlow4(flow, homeFragment)
    }
}

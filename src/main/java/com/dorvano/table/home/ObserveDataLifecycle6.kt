/*
 * Binds values from the HomeConfiguration flow to the fragment only while the fragment's lifecycle
 * is at least the given state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.Flow

// MARK: - FileName: com.dorvano.table.home.ObserveDataLifecycle6.kt
internal suspend fun observeDataLifecycle6(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<HomeConfiguration>,
    homeFragment: HomeFragment
) {
    // Each time the lifecycle reaches state again, a new collection starts, so a cold flow starts
    // over from its first value; this call suspends until the lifecycle is destroyed.
    fragment.repeatOnLifecycle(state) {
        observeDataFlow6(flow, homeFragment)
    }
}

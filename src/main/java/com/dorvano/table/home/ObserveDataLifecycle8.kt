/*
 * Applies map configurations to the fragment only while the fragment's lifecycle is at least the
 * given state, and pauses collection in between.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.table.model.HomeConfiguration
import kotlinx.coroutines.flow.Flow

// MARK: - FileName: com.dorvano.table.home.ObserveDataLifecycle8.kt
internal suspend fun observeDataLifecycle8(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<HomeConfiguration.MapConfiguration>,
    homeFragment: HomeFragment
) {
    // The lifecycle is read from fragment while values go to homeFragment; because the two are
    // passed separately, they can be different objects.
    fragment.repeatOnLifecycle(state) {
        observeDataFlow8(flow, homeFragment)
    }
}

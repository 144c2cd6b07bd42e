/*
 * Forwards each Int from the flow to selectRestaurantAt, collecting only while the fragment is at
 * least in the given lifecycle state.
 */
package com.dorvano.table.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class SelectRestaurantLifecycleCollector(
        private val fragment: Fragment, private val state: Lifecycle.State,
        private val flow: Flow<Int>, private val homeFragment: HomeFragment
) {
    suspend fun collect() {
        // Each time the state is reached again, the flow is collected again from its start.
        fragment.repeatOnLifecycle(state) {
            flow.collect {
                homeFragment.selectRestaurantAt(it)
            }
        }
    }
}

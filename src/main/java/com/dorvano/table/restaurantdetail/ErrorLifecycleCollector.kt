/*
 * Collects errors only while the fragment's lifecycle is at least the given state, starting a new
 * ErrorFlowCollection on each re-entry and cancelling it below that state.
 */
package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ErrorLifecycleCollector(private val fragment: Fragment, private val state: Lifecycle.State, private val flow: Flow<Throwable>, private val detailFragment: RestaurantDetailFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(state) {
            ErrorFlowCollection(flow, detailFragment).run()
        }
    }
}

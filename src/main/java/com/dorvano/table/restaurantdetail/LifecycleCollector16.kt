/*
 * While the fragment's lifecycle is at least the given state, runs collectLifecycleFlow on the
 * untyped flow, restarting it on each re-entry and cancelling it on leaving.
 */
package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollector16(private val fragment: Fragment, private val state: Lifecycle.State, private val flow: Flow<*>, private val detailFragment: RestaurantDetailFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(state) {
            collectLifecycleFlow(flow, detailFragment)
        }
    }
}

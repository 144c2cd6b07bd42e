/*
 * Binds restaurant details only while the fragment's lifecycle is at least the given state; each
 * re-entry starts a new DetailsFlowCollection, falling below cancels it, and run returns once
 * destroyed.
 */
package com.dorvano.table.restaurantdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.table.model.RestaurantDetails
import kotlinx.coroutines.flow.Flow

class DetailsLifecycleCollector(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<RestaurantDetails>,
    private val detailFragment: RestaurantDetailFragment
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(state) {
            DetailsFlowCollection(flow, detailFragment).run()
        }
    }
}

/*
 * Collects a flow into the menu fragment only while the given fragment's lifecycle is at least the
 * given state.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleCollectLambda<T>(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val restaurantMenuFragment: RestaurantMenuFragment
) {
    suspend fun run() {
        // Each time the lifecycle reaches state, a fresh collection starts, and it is cancelled
        // when the lifecycle drops below it; run returns only once the lifecycle is destroyed.
        fragment.repeatOnLifecycle(state) {
            LifecycleFlowCollectLambda(flow, restaurantMenuFragment).run()
        }
    }
}

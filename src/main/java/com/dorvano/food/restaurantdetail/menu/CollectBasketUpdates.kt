/*
 * Relays each basket update from the flow to the menu fragment, but only while the host fragment
 * is at least in the given lifecycle state.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import kotlinx.coroutines.flow.Flow

suspend fun collectBasketUpdates(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<UpdateRestaurantMenuData>,
    menuFragment: RestaurantMenuFragment
) {
    // Suspends until the fragment is destroyed, restarting collection whenever the state is
    // reached again.
    fragment.repeatOnLifecycle(state) {
        flow.collect { data ->
            menuFragment.broadcastBasketUpdate(data)
        }
    }
}

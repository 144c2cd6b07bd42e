/*
 * Pushes every basket update from the flow into the menu fragment while the host fragment's
 * lifecycle stays at or above the given state.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.domain.model.UpdateRestaurantMenuData
import kotlinx.coroutines.flow.Flow

suspend fun collectBasketUpdatesAlternate(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<UpdateRestaurantMenuData>,
    menuFragment: RestaurantMenuFragment
) {
    // Falling below the state cancels this collect, and reaching it again starts a fresh one.
    fragment.repeatOnLifecycle(state) {
        flow.collect { data ->
            menuFragment.broadcastBasketUpdate(data)
        }
    }
}

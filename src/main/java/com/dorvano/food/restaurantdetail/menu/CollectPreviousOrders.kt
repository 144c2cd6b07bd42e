/*
 * Passes each list of previous orders from the flow to the menu fragment while the host lifecycle
 * is at least the given state, reporting the reorder section as seen.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectPreviousOrders(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<List<*>>,
    menuFragment: RestaurantMenuFragment
) {
    fragment.repeatOnLifecycle(state) {
        flow.collect { previousOrders ->
            menuFragment.setPreviousOrders(previousOrders)

            // Empty lists send no event, but every non-empty emission sends one, including after a
            // lifecycle restart.
            if (previousOrders.isNotEmpty()) {
                menuFragment.menuViewModel.sendReorderSectionSeenEvent(
                    menuFragment.detailViewModel.getRestaurantId
                )
            }
        }
    }
}

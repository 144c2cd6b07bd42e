/*
 * Runs collectMenuFlow for the menu fragment each time the fragment's lifecycle reaches the given
 * state, and cancels it when the lifecycle falls below that state.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun observeMenuFlow(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Any>,
    menuFragment: RestaurantMenuFragment
) {
    fragment.repeatOnLifecycle(state) {
        flow.collectMenuFlow(menuFragment)
    }
}

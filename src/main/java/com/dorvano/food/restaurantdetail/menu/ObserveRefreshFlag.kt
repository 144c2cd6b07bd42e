/*
 * While the fragment's lifecycle is at least the given state, forwards each emitted flag to
 * broadcastRefreshDashboard.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun observeRefreshFlag(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<Any>,
    menuFragment: RestaurantMenuFragment
) {
    fragment.repeatOnLifecycle(state) {
        flow.collect {
            // Any element that is not a Boolean throws ClassCastException.
            menuFragment.broadcastRefreshDashboard(it as Boolean)
        }
    }
}

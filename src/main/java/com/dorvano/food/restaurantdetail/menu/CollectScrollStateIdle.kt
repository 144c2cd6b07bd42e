/*
 * Forwards each Unit signal to the menu fragment's scroll-idle handler while the lifecycle allows
 * it.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Unit>.collectScrollStateIdle(fragment: Fragment, state: Lifecycle.State, menuFragment: RestaurantMenuFragment) {
    // Collection restarts with a new collector each time the lifecycle climbs back to state, and
    // the call suspends until the lifecycle is destroyed.
    fragment.repeatOnLifecycle(state) {
        collect(OnScrollStateIdleCollector(menuFragment))
    }
}

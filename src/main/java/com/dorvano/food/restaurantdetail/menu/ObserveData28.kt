/*
 * Runs collectFlow28 on stateFlow each time the lifecycle reaches state, cancels it when the
 * lifecycle drops below, and suspends until destroyed.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.observeData28(
    state: Lifecycle.State,
    stateFlow: Flow<Any?>,
    menuFragment: RestaurantMenuFragment
) {
    repeatOnLifecycle(state = state) {
        stateFlow.collectFlow28(menuFragment)
    }
}

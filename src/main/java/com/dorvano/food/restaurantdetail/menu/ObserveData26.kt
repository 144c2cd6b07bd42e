package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observes data flows in the RestaurantMenuFragment
 * Handles flow collection and UI updates based on data changes
 */
internal suspend fun Fragment.observeData26(
    state: Lifecycle.State,
    stateFlow: Flow<Any?>,
    menuFragment: RestaurantMenuFragment
) {
    // Collection starts when the lifecycle reaches state, is cancelled below it, and restarts on
    // return.
    repeatOnLifecycle(state = state) {
        stateFlow.collectFlow28(menuFragment)
    }
}

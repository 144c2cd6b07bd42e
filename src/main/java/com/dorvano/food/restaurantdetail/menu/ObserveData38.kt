/*
 * Runs collectData38 on the flow whenever the fragment's lifecycle reaches state, cancels it when
 * the lifecycle drops below, and runs it again on return.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeData38(fragment: Fragment, state: Lifecycle.State, flow: Flow<Any?>, menuFragment: RestaurantMenuFragment) {
    fragment.repeatOnLifecycle(state) {
        collectData38(flow, menuFragment)
    }
}

/*
 * Collects struck-amount strings into the menu fragment while the lifecycle is at least state,
 * cancelling below it and restarting on return.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeStruckAmount(fragment: Fragment, state: Lifecycle.State, flow: Flow<String>, menuFragment: RestaurantMenuFragment) {
    fragment.repeatOnLifecycle(state) {
        flow.collect(StruckAmountCollector(menuFragment))
    }
}

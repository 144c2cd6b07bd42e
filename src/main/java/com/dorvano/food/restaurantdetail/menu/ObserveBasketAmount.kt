/*
 * Collects a basket-amount flow into the menu fragment only while the given fragment's lifecycle
 * is at least state, and suspends until that lifecycle is destroyed.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeBasketAmount(fragment: Fragment, state: Lifecycle.State, flow: Flow<String>, menuFragment: RestaurantMenuFragment) {
    fragment.repeatOnLifecycle(state) {
        flow.collect(BasketAmountCollector(menuFragment))
    }
}

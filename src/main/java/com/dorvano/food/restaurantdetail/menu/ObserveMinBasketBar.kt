/*
 * Feeds MinBasketBarData into the menu fragment's view model while the fragment's lifecycle is at
 * least state.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.restaurantdetail.common.model.MinBasketBarData
import kotlinx.coroutines.flow.Flow

suspend fun observeMinBasketBar(fragment: Fragment, state: Lifecycle.State, flow: Flow<MinBasketBarData>, menuFragment: RestaurantMenuFragment) {
    // Each restart subscribes to the flow afresh with a new collector.
    fragment.repeatOnLifecycle(state) {
        flow.collect(MinBasketBarCollector(menuFragment))
    }
}

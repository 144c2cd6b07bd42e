/*
 * Forwards each restaurant-list route from the flow to the activity's openSeeAll, but only while
 * the lifecycle owner is in the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.domain.model.RouteToRestaurantList
import kotlinx.coroutines.flow.Flow

suspend fun collectRestaurantLists(
    lifecycleOwner: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<RouteToRestaurantList>,
    mainActivity: FoodMainActivity
) {
    val restaurantListCollector = RestaurantListCollector(mainActivity)
    // Dropping below the state cancels the collection, and reaching it again restarts it.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(restaurantListCollector)
    }
}

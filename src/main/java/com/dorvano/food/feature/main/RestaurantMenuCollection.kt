/*
 * Routes the main activity to a restaurant menu for each event the flow emits, passing every event
 * field by name, while the lifecycle is at least the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.domain.model.RouteToRestaurantMenu
import kotlinx.coroutines.flow.Flow

private suspend fun collectRestaurantMenu(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<RouteToRestaurantMenu>,
    activity2: FoodMainActivity
) {
    // This call suspends until the activity is destroyed, so code after it in the same coroutine
    // waits until then.
    activity.repeatOnLifecycle(state) {
        // Each event makes exactly one routing call, in emission order.
        flow.collect { event ->
            activity2.routeToRestaurantMenu(
                restaurantId = event.restaurantId,
                slug = event.slug,
                search = event.search,
                sourceName = event.sourceName,
                sourcePosition = event.sourcePosition,
                preSourceName = event.preSourceName,
                id = event.id,
                mediaData = event.mediaData,
                uniqueTrans = event.uniqueTrans
            )
        }
    }
}

/*
 * Turns each non-null HandleRestaurantMenuBO emission into a showFoodProducts call, passing its
 * products, restaurant id, funnel origin and ad tracking id.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.business.HandleRestaurantMenuBO
import kotlinx.coroutines.flow.FlowCollector

internal class FoodProductsCollector(
    private val activity: RestaurantMenuActivity,
) : FlowCollector<HandleRestaurantMenuBO?> {
    override suspend fun emit(value: HandleRestaurantMenuBO?) {
        // A null emission skips the call entirely, so the activity is left untouched.
        value?.let {
            activity.showFoodProducts(
                foodProducts = it.foodProducts,
                restaurantId = it.restaurantId,
                funnelStartedFrom = it.funnelStartedFrom,
                adTrackingId = it.adTrackingId,
            )
        }
    }
}

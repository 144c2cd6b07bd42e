/*
 * Opens the product detail screen for each suggested product route that the flow emits.
 */
package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.business.FoodBasketRouteBO
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestedRouteCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<FoodBasketRouteBO> {
    override suspend fun emit(value: FoodBasketRouteBO) = routeToSuggestedProduct(value)

    private fun routeToSuggestedProduct(bo: FoodBasketRouteBO) {
        // Only the restaurant, product and delivery type are read from the route; the third
        // argument is always "basket" and the last is null.
        activity.foodBasketPopUpRouter.routeToFoodProductFromSuggestion(
            bo.restaurantId,
            bo.foodProductId,
            "basket",
            bo.deliveryType,
            null
        )
    }
}

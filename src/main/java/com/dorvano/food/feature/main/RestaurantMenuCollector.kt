/*
 * Turns each restaurant menu route into a call that opens the restaurant search on the activity,
 * copying the route's eight fields one to one onto named arguments.
 */
package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.RouteToRestaurantMenu
import kotlinx.coroutines.flow.FlowCollector

class RestaurantMenuCollector(
    private val activity: FoodMainActivity
) : FlowCollector<RouteToRestaurantMenu> {
    override suspend fun emit(value: RouteToRestaurantMenu) {
        showRestaurantMenu(value)
    }

    /**
     * Named arguments keep each route field tied to its parameter, so reordering the parameters of
     * openRestaurantSearch cannot swap values between them; each emission makes exactly one such
     * call.
     */
    private fun showRestaurantMenu(menu: RouteToRestaurantMenu) {
        activity.openRestaurantSearch(
            restaurantKey = menu.restaurantId,
            productKey = menu.productId,
            searchKey = menu.searchKeyword,
            sourceNameKey = menu.sourceName,
            sourcePositionKey = menu.sourcePosition,
            preSourceName = menu.preSource,
            isProductDetailOpened = menu.openProductDetail,
            searchTransactionKey = menu.searchTransactionId
        )
    }
}

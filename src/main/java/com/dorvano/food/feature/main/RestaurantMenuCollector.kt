package com.dorvano.food.feature.main

import com.dorvano.food.domain.model.RouteToRestaurantMenu
import kotlinx.coroutines.flow.FlowCollector

class RestaurantMenuCollector(
    private val activity: FoodMainActivity
) : FlowCollector<RouteToRestaurantMenu> {
    override suspend fun emit(value: RouteToRestaurantMenu) {
        showRestaurantMenu(value)
    }

    private fun showRestaurantMenu(menu: RouteToRestaurantMenu) {
        // Every route field is passed by name, so reordering openRestaurantSearch parameters
        // cannot silently swap same-typed keys. A field added to the route must be forwarded here
        // too.
        activity.openRestaurantSearch(
            restaurantKey = menu.restaurantKey,
            productKey = menu.productKey,
            searchKey = menu.searchKey,
            sourceNameKey = menu.sourceNameKey,
            sourcePositionKey = menu.sourcePositionKey,
            preSourceName = menu.preSourceName,
            isProductDetailOpened = menu.isProductDetailOpened,
            searchTransactionKey = menu.searchTransactionKey
        )
    }
}

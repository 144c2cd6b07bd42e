/*
 * Immutable bundle for routing to a restaurant menu: restaurant id and position, plus optional
 * source, click, ad and product details.
 */
package com.dorvano.food.restaurantlist.uiviewitems

import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO

data class RouteToRestaurantMenuData(
    val restaurantId: String,
    val position: Int,
    val sourceName: String?,
    val restaurantClickedEvent: RestaurantClickedEventBO?,
    val adTrackingId: String?,
    val productID: String?,
    val productPosition: Int? = null,
)

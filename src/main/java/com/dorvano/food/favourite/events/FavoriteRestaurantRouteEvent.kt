/*
 * Navigation events for the favourites list: either nothing pending, or a request to open one
 * restaurant along with its click-tracking data.
 */
package com.dorvano.food.favourite.events

import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO

sealed class FavoriteRestaurantRouteEvent {

    object Idle: FavoriteRestaurantRouteEvent()

    /**
     * sourceName and adTrackingId may be null, while restaurantId, position and the click event
     * parameters are always present.
     */
    data class Route(
        val restaurantId: String,
        val position: Int,
        val sourceName: String?,
        val eventParameters: RestaurantClickedEventBO,
        val adTrackingId: String?
    ): FavoriteRestaurantRouteEvent()
}

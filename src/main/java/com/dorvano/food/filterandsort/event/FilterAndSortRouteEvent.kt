/*
 * Carries the data needed to open a restaurant from filter-and-sort along with its click
 * analytics. sourcePosition is required, while source name, delivery type and ad tracking id may
 * be null.
 */
package com.dorvano.food.filterandsort.event

import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO

sealed interface FilterAndSortRouteEvent {
    data class RouteRestaurant(
        val restaurantId: String,
        val sourceName: String?,
        val sourcePosition: String,
        val restaurantClickedEventBO: RestaurantClickedEventBO,
        val selectedDeliveryType: String?,
        val adTrackingId: String?
    ) : FilterAndSortRouteEvent
}

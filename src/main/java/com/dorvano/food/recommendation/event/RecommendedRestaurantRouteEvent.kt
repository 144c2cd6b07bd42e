/*
 * Either Idle or a Route carrying a tapped restaurant's navigation data. Its position is an Int,
 * while navigateToRestaurant takes sourcePosition as a String.
 */
package com.dorvano.food.recommendation.event

import com.dorvano.getirfood.domain.model.business.RestaurantClickedEventBO

sealed class RecommendedRestaurantRouteEvent {
    object Idle : RecommendedRestaurantRouteEvent()
    data class Route(
        val restaurantId: String,
        val position: Int,
        val sourceName: String?,
        val eventParameters: RestaurantClickedEventBO,
        val adTrackingId: String?,
    ) : RecommendedRestaurantRouteEvent()
}

/*
 * Suspending fetches of restaurants around a coordinate within a radius, and of one restaurant's
 * details for a coordinate; both responses are non-null.
 */
package com.dorvano.table.api

import com.dorvano.table.api.model.RestaurantDetailsResponse
import com.dorvano.table.api.model.RestaurantsResponse

interface RestaurantsApi {
  suspend fun getRestaurants(
    latitude: Double,
    longitude: Double,
    radius: Float
  ): RestaurantsResponse

  suspend fun getRestaurantDetails(
      restaurantId: String,
      latitude: Double,
      longitude: Double
  ): RestaurantDetailsResponse
}

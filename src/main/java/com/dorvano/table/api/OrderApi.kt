/*
 * Suspending order placement for a restaurant, promotion and client at a given latitude and
 * longitude.
 */
package com.dorvano.table.api

import com.dorvano.table.api.model.OrderResponse

interface OrderApi {
  suspend fun placeOrder(
    restaurantId: String,
    promotionId: String,
    clientId: String,
    latitude: Double,
    longitude: Double,
  ): OrderResponse
}

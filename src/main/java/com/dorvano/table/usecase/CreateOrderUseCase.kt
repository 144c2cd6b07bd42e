/*
 * Contract that creates an order for a restaurant, a promotion and a location, returned as a flow.
 */
package com.dorvano.table.usecase

import com.dorvano.table.model.Order
import kotlinx.coroutines.flow.Flow

interface CreateOrderUseCase {
    fun createOrder(
        restaurantId: String,
        promotionId: String,
        latitude: Double,
        longitude: Double
    ) : Flow<Order>
}

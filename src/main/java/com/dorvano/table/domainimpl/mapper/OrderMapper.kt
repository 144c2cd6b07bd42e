/*
 * Converts an order API response into an Order model. Restaurant, discount and order identity
 * fields are required and throw IllegalArgumentException when null. The image URL and info text
 * fall back to empty strings.
 */
package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.OrderResponse
import com.dorvano.table.model.Order
import com.dorvano.table.util.mapDateWithFormat
import javax.inject.Inject

class OrderMapper @Inject constructor() {

    fun toOrder(response: OrderResponse): Order {
        val data = requireNotNull(response.data)

        return Order(
            restaurantId = requireNotNull(data.restaurantId),
            restaurantReferenceId = requireNotNull(data.restaurantReferenceId),
            restaurantName = requireNotNull(data.restaurantName),
            restaurantCuisines = requireNotNull(data.restaurantCuisines),
            restaurantImageUrl = data.restaurantImageUrl ?: "",
            discount = requireNotNull(data.discountValue).toFloat(),
            title = requireNotNull(data.orderTitle),
            description = requireNotNull(data.orderDescription),
            number = requireNotNull(data.orderNumber),
            date = mapDateWithFormat(requireNotNull(data.orderDate)),
            info = data.orderInfoText ?: "",
        )
    }
}

package com.dorvano.table.domainimpl.mapper

import com.dorvano.table.api.model.OrderResponse
import com.dorvano.table.model.Order
import com.dorvano.table.util.mapDateWithFormat
import javax.inject.Inject

internal class OrderMapper @Inject constructor() {

    /**
     * Image URL and info text fall back to empty strings; every other field is required and throws
     * IllegalArgumentException when absent.
     */
    fun toOrder(response: OrderResponse): Order {
        val data = requireNotNull(response.dataValue)

        return Order(
            restaurantId = requireNotNull(data.restaurantIdValue),
            restaurantReferenceId = requireNotNull(data.restaurantReferenceIdValue),
            restaurantName = requireNotNull(data.restaurantNameValue),
            restaurantCuisines = requireNotNull(data.restaurantCuisinesValue),
            restaurantImageUrl = data.restaurantImageUrlValue ?: "",
            discountRate = requireNotNull(data.discountValueValue).toFloat(),
            discountTitle = requireNotNull(data.orderTitleValue),
            discountDescription = requireNotNull(data.orderDescriptionValue),
            orderNumber = requireNotNull(data.orderNumberValue),
            orderDate = mapDateWithFormat(requireNotNull(data.orderDateValue)),
            orderInfoText = data.orderInfoTextValue ?: "",
        )
    }
}

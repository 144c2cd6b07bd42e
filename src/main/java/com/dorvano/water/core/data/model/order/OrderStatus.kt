/*
 * Holds an order status's nullable title and texts, compared by value.
 */
package com.dorvano.water.core.data.model.order

import com.dorvano.commonlibrary.data.response.ResponseModel

data class OrderStatus(
    val title: String?,
    val statusText: String?,
    val deliveryText: String?
) : ResponseModel

/*
 * Wraps the parsed orders list so callers get a non-null list.
 */
package com.dorvano.getirwater.network.model.previousorders.data

import com.dorvano.getirwater.network.model.previousorders.Order
import com.google.gson.annotations.SerializedName

class PreviousOrdersData(
    @SerializedName("orders") private val _orders: List<Order>?
) {
    /**
     * Returns a fresh copy, and an empty list when the orders key is missing or null.
     */
    val orders: List<Order> get() = _orders?.toList().orEmpty()
}

/*
 * Holds previous orders that Gson maps from the orders JSON key.
 */
package com.dorvano.getirwater.data.model.previousorder

import com.dorvano.getirwater.data.model.order.Order
import com.google.gson.annotations.SerializedName

class PreviousOrdersData(
    @SerializedName("orders")
    private val _orders: List<Order>?
) {
    /**
     * A null list reads as empty; otherwise each read copies the list.
     */
    val orders: List<Order>
        get() = _orders?.toList() ?: emptyList()
}

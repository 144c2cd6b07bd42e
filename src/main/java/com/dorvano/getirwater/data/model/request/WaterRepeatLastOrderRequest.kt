/*
 * Requests repeating an order; the nullable continue flag starts false.
 */
package com.dorvano.getirwater.data.model.request

data class WaterRepeatLastOrderRequest(
    val addressId: String?,
    var isContinueForExistingProducts: Boolean? = false,
    val orderId: String
)

/*
 * Asks to repeat an order, with an optional address and a mutable continue flag that starts false.
 */
package com.dorvano.water.core.data.model.request

data class WaterRepeatLastOrderRequest constructor(
        val addressId: String?,
        var isContinueForExistingProducts: Boolean? = false,
        val orderId: String
)

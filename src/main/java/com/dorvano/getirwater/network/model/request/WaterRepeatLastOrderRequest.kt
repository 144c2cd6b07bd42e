/*
 * Repeat-order request whose continue flag is mutable and defaults to false.
 */
package com.dorvano.getirwater.network.model.request

data class WaterRepeatLastOrderRequest(
    val addressId: String?,
    var isContinueForExistingProducts: Boolean? = false,
    val orderId: String
)

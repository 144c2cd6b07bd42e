/*
 * Pairs a required order id with a required cancel note, both immutable strings.
 */
package com.dorvano.water.core.data.model.request

data class WaterVerifyCanceledOrderRequest(
    val orderId : String,
    val cancelNote : String
)

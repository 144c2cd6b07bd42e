/*
 * Pairs an order id with a gsm value for the courier log request.
 */
package com.dorvano.water.core.data.model.request

data class WaterLogCourierRequest constructor(
        val orderId: String,
        val gsm: String
)

/*
 * Request body rating one order with a score and an optional comment.
 */
package com.dorvano.getirwater.network.model.request

class RateWaterOrderRequest(
    val orderId: String,
    val score: Int,
    val comment: String?
)

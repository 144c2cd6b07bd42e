/*
 * Carries an order's rating score, optional comment, and the selected chip ids and reasons.
 */
package com.dorvano.water.core.data.model.request

data class RateWaterOrderRequest constructor(
    val orderId: String,
    val score: Int,
    val comment: String?,
    val chipIds: List<String>,
    val chipReasons: List<String>
)

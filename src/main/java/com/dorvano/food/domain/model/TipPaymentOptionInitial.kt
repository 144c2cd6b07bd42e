/*
 * Starting values for a tip payment option. Fields that default to null may be omitted by callers.
 */
package com.dorvano.food.domain.model

data class TipPaymentOptionInitial(
    val sourcePageId: Int,
    val source: String? = null,
    val paymentMultiplier: Double,
    val rating: Int,
    val orderId: String? = null,
    val tipOrderId: String? = null,
    val masterPassAmountText: String? = null,
    val amount: String? = null
)

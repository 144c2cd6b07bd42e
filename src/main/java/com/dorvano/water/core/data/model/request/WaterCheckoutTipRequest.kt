/*
 * Requests a tip amount for an order, with an integer payment method and an optional token or card
 * id.
 */
package com.dorvano.water.core.data.model.request

data class WaterCheckoutTipRequest constructor(
        /**
         * The order identifier
         */
        val orderId: String,
        val amount: Double,
        val paymentMethod: Int,
        val masterpassToken: String?,
        val cardId: String?
)

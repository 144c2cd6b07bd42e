/*
 * Pairs the name of a card to delete with a WaterGetPaymentTokenRequest.
 */
package com.dorvano.water.core.data.model.request.payment

data class WaterDeleteCardRequest (
        val cardName: String,
        val getPaymentTokenRequest: WaterGetPaymentTokenRequest
)

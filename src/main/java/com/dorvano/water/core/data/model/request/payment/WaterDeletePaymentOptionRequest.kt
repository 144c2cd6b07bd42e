/*
 * Identifies a payment option to delete by type, selection flag and card name, and carries a
 * WaterGetPaymentTokenRequest.
 */
package com.dorvano.water.core.data.model.request.payment

data class WaterDeletePaymentOptionRequest (
        val type: Int,
        val isSelected: Boolean,
        val cardName: String,
        val getPaymentTokenRequest: WaterGetPaymentTokenRequest
)

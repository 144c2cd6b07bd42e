/*
 * Gathers the checkout fields for an order. Every property is a nullable var starting null, so
 * callers can set them one at a time.
 */
package com.dorvano.getirwater.data.model.request.checkout

import com.dorvano.getirwater.data.model.checkout.PaymentParameters3D

data class WaterCheckoutRequest(
    var cardId: String? = null,
    var chargedAmount: String? = null,
    var deliveryType: Int? = null,
    var masterPassToken: String? = null,
    var orderId: String? = null,
    var paymentMethod: Int? = null,
    var paymentParameters3D: PaymentParameters3D? = null
)

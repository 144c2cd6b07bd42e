/*
 * Pairs a trip id with a payment method string; either may be null.
 */
package com.dorvano.getirtaxi.data.model.request

data class ChangePaymentMethodRequest(
    val tripId: String?,
    val paymentMethod: String?
)

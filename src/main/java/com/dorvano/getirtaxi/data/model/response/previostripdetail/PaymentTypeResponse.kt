/*
 * Carries a past trip's payment method and description; either may be null.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class PaymentTypeResponse(
    val bitaksiPaymentMethod: String?,
    val paymentTypeDescription: PaymentTypeDescriptionResponse?
)

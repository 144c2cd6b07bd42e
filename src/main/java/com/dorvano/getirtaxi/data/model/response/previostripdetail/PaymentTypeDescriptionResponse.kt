/*
 * Holds an optional header text and description text for a payment type.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class PaymentTypeDescriptionResponse(
    val paymentTypeDescriptionText: String?,
    val paymentTypeHeaderText: String?
)

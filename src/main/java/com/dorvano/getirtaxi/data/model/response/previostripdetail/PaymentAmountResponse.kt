/*
 * Describes one payment line: fee text, total amount text and a highlight flag.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class PaymentAmountResponse(
    val feeDescription: String,
    val isHighlighted: Boolean,
    val totalAmountText: String
)

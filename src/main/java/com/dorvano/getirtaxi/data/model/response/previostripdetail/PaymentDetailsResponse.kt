/*
 * Lists payment lines alongside the total and credit-card amounts, which are kept as Ints.
 */
package com.dorvano.getirtaxi.data.model.response.previostripdetail

data class PaymentDetailsResponse(
    val paymentAmounts: List<PaymentAmountResponse>,
    val totalAmount: Int,
    val creditCardAmount: Int
)

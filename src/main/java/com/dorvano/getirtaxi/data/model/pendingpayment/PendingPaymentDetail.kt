/*
 * Carries a pending payment's amount breakdown, integer totals, total text and a Double total;
 * every field may be null.
 */
package com.dorvano.getirtaxi.data.model.pendingpayment

import com.dorvano.getirtaxi.data.model.checkout.PaymentAmount

data class PendingPaymentDetail(
    val paymentAmounts: List<PaymentAmount>?,
    val totalAmount: Int?,
    val creditCardAmount: Int?,
    val totalAmountText: String?,
    val formattedTotalAmount: Double?
)

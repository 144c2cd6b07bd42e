/*
 * Groups a trip's payment method and source with its CommitPurchaseRequest, PaymentParameters and
 * nullable PendingPayment.
 */
package com.dorvano.getirtaxi.data.model.request

data class CheckoutConfirmPaymentRequest(
    var tripId: String,
    var method: String,
    val commitPurchaseRequest: CommitPurchaseRequest,
    var paymentParameters: PaymentParameters,
    var paymentSource: String,
    val pendingPayment: PendingPayment?
)

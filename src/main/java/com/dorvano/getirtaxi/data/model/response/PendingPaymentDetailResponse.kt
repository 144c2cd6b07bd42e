/*
 * Reply grouping a pending payment's addresses, details, the payment and its transaction id.
 */
package com.dorvano.getirtaxi.data.model.response

import com.dorvano.getirtaxi.data.model.pendingpayment.PendingPaymentAddress
import com.dorvano.getirtaxi.data.model.pendingpayment.PendingPaymentDetail
import com.dorvano.getirtaxi.data.model.request.PendingPayment

/**
 * The pendingPayment type comes from the request model package.
 */
data class PendingPaymentDetailResponse(
    val addresses: PendingPaymentAddress?,
    val paymentDetails: PendingPaymentDetail?,
    val pendingPayment: PendingPayment?,
    val transactionId: String?
)

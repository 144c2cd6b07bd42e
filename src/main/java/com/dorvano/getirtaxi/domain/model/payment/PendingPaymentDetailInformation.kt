package com.dorvano.getirtaxi.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents information about a pending payment including all related details.
 *
 * Aggregates addresses, payment amount details, pending payment information and the
 * transaction identifier.
 *
 * @property addresses Start and end location information, null if not available
 * @property paymentDetails Breakdown of payment amounts, totals and formatted values, null if not available
 * @property pendingPaymentInfo Channel and type of the pending payment, null if not available
 * @property transactionId Identifier of the payment transaction, null if not available
 *
 * @see PendingPaymentAddressDetail
 * @see PaymentDetail
 * @see PendingPaymentInfo
 * @see PaymentDetailMapper.responseToPendingPaymentDetailInformation
 */
@Parcelize
data class PendingPaymentDetailInformation(
    val addresses: PendingPaymentAddressDetail?,
    val paymentDetails: PaymentDetail?,
    val pendingPaymentInfo: PendingPaymentInfo?,
    val transactionId: String?
) : Parcelable

package com.dorvano.getirtaxi.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents detailed payment information including amounts and totals.
 *
 * Holds the breakdown of payment amounts together with the total amount, the credit card
 * amount and the total in text and numeric form.
 *
 * @property paymentAmounts List of individual payment amount components with their fee types and descriptions, null if none exist
 * @property totalAmount The total payment amount, null if not provided
 * @property creditCardAmount The portion of the amount charged to the credit card, null if not provided
 * @property totalAmountText Text representation of the total amount for display purposes
 * @property formattedTotalAmount Numeric representation of the formatted total amount
 *
 * @see PaymentAmountDetail
 * @see PaymentDetailMapper
 */
@Parcelize
data class PaymentDetail(
    val paymentAmounts: List<PaymentAmountDetail>?,
    val totalAmount: Int?,
    val creditCardAmount: Int?,
    val totalAmountText: String?,
    val formattedTotalAmount: Double?
) : Parcelable

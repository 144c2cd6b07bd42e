package com.dorvano.getirtaxi.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents address information for both start and end locations of a pending payment.
 *
 * @property startLocation Details of the start location, null if not available
 * @property endLocation Details of the end location, null if not available
 *
 * @see PaymentAddress
 * @see PaymentDetailMapper
 */
@Parcelize
data class PendingPaymentAddressDetail(
    val startLocation: PaymentAddress?,
    val endLocation: PaymentAddress?
) : Parcelable

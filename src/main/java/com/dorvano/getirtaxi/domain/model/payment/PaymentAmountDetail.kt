/*
 * Mutable fee and total texts, parcelable through kotlinx.parcelize.
 */
package com.dorvano.getirtaxi.domain.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so PaymentAmountDetail() is valid; isHighlighted starts as false,
 * not null.
 */
@Parcelize
data class PaymentAmountDetail(
    var feeAmount: Int? = null,
    var feeType: String? = null,
    var feeDescription: String? = null,
    var isHighlighted: Boolean? = false,
    var totalAmountText: String? = null
) : Parcelable

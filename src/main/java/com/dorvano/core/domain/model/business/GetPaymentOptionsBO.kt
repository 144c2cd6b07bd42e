package com.dorvano.core.domain.model.business

import android.os.Parcelable

import com.dorvano.common.util.helper.PaymentHelper

import kotlinx.parcelize.Parcelize

/**
 * Parcelize also writes paymentHelper into the parcel, so its type must be one Parcelize can
 * serialise.
 */
@Parcelize
data class GetPaymentOptionsBO(
    val paymentType: Int,
    val pageId: Int,
    val reason: String? = null,
    val activeService: Int = 0,
    val paymentHelper: PaymentHelper
) : Parcelable

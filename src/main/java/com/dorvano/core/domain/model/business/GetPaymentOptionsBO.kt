package com.dorvano.core.domain.model.business

import android.os.Parcelable

import com.dorvano.common.util.helper.PaymentHelper

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize also writes paymentHelper into the parcel, as a raw value (writeValue), so the
 * instance passed must be one a Parcel can write.
 */
@Parcelize
data class GetPaymentOptionsBO(
    val paymentType: Int,
    val pageId: Int,
    val reason: String? = null,
    val activeService: Int = 0,
    val paymentHelper: @RawValue PaymentHelper
) : Parcelable

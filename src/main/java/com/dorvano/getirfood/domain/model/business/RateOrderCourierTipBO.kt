/*
 * Parcelable holder pairing a nullable courier tip with its order tipping id and a multiplier that
 * defaults to zero.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.dorvano.core.domain.model.business.CourierTipBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateOrderCourierTipBO(
    val courierTip: CourierTipBO?,
    val orderTippingId: String?,
    val paymentMultiplier: Double = .0
) : Parcelable

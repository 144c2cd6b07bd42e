/*
 * Carries the delivery type and fee values as a Parcelable, with every field nullable so an absent
 * value is not taken as zero.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventFieldsResponse(
    val deliveryType: Int? = null,
    val availableDeliveryTypes: List<AvailableDeliveryType>? = null,
    val deliveryFee: Double? = null,
    val discountedDeliveryFee: Double? = null,
    val deliveryFeeDiscountReason: Int? = null

) : Parcelable

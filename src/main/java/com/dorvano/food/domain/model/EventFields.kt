/*
 * Parcelable set of delivery fields for events, where every constructor value defaults to null.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventFields(
    val deliveryType: Int? = null,
    val availableDeliveryTypes: List<AvailableDeliveryType>? = null,
    val deliveryFee: Double? = null,
    val discountedDeliveryFee: Double? = null,
    val deliveryFeeDiscountReason:Int? = null
) : Parcelable {
    /**
     * Each getter below returns its constructor property unchanged, so the same nullable values
     * appear under other names.
     */
    val deliveryTypeCode get() = deliveryType
    val availableDeliveryTypesList get() = availableDeliveryTypes
    val deliveryFeeAmount get() = deliveryFee
    val discountedFeeValue get() = discountedDeliveryFee
    val discountReasonCode get() = deliveryFeeDiscountReason
}

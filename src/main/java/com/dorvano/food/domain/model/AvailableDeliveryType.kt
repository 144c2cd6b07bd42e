/*
 * A Parcelable delivery option with a type code, minimum basket size, estimated duration and an
 * above-basket flag; every field is nullable and defaults to null.
 */
package com.dorvano.food.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the four constructor properties only.
 */
@Parcelize
data class AvailableDeliveryType (
    private val deliveryType: Int? = null,
    private val minBasketSize: Double? = null,
    private val estimatedDeliveryDuration: String? = null,
    private val isBasketAboveMst: Boolean? = null
): Parcelable {
    val deliveryTypeValue get() = deliveryType
    val estimatedDeliveryDurationValue get() = estimatedDeliveryDuration
    val minBasketSizeValue get() = minBasketSize
    val basketAboveMstValue get() = isBasketAboveMst
}

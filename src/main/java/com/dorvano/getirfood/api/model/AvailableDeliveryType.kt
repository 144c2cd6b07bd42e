/*
 * Parcelable delivery-option model; every field defaults to null, so an omitted value and an
 * unknown one look the same.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableDeliveryType(
  val deliveryType: Int? = null,
  val minBasketSize: Double? = null,
  val estimatedDeliveryDuration: String? = null,
  val isBasketAboveMst: Boolean? = null
) : Parcelable

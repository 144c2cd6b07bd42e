/*
 * Carries one delivery slot's interval, fee, dates and timezone as nullable fields, made
 * Parcelable through Parcelize.
 */
package com.dorvano.core.domain.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SlottedDeliveryTimeDTO(
  val isActive: Boolean = true,
  val timeInterval: String? = null,
  val timeIntervalText: String? = null,
  var isSelected: Boolean = false,
  val slotId: String? = null,
  val deliveryFee: Double? = null,
  val deliveryFeeText: String? = null,
  val startDate: String? = null,
  val endDate: String? = null,
  val timezone: String? = null
) : Parcelable

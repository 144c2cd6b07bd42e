/*
 * Holds promo and loyalty-stamp values that Gson reads from JSON, with SerializedName mapping both
 * camelCase and snake_case keys onto Kotlin property names.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null.
 */
data class Event(
  @SerializedName("promoId")
  val promoId: String? = null,

  @SerializedName("promoCode")
  val promoCode: String? = null,

  @SerializedName("loyalty_title")
  val loyaltyTitle: String? = null,

  @SerializedName("actual_stamp")
  val actualStamp: Int? = null,

  @SerializedName("estimated_stamp")
  val estimatedStamp: Int? = null,

  @SerializedName("loyalty_cycle")
  val loyaltyCycle: Int? = null,

  @SerializedName("isChain")
  val isChain: Boolean? = null,

  @SerializedName("promoMechanics")
  val promoMechanics: String? = null,

  @SerializedName("promoDiscountAmount")
  val promoDiscountAmount: Double? = null
)

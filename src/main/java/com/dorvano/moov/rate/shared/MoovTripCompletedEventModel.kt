/*
 * Holds the pricing, vehicle, promotion and scoring details of one completed trip, and is passed
 * to trackTripCompleted.
 */
package com.dorvano.moov.rate.shared

/**
 * As a data class, it gets equals, hashCode, toString and copy from every constructor property.
 * The String and Double price fields are kept exactly as given, with no conversion between them.
 */
data class MoovTripCompletedEventModel(
  val priceString: String?,
  val price: Double,
  val revenue: String?,
  val totalPrice: Double,
  val totalDiscount: Double,
  val rentId: String?,
  val discountPrice: String?,
  val priceByMinute: String?,
  val isFirstRentCompleted: Boolean,
  val vehicleModelDetail: String?,
  val vehicleId: String?,
  val totalDistance: Int?,
  val quantity: Int,
  val totalRentTime: String?,
  val vehicleBrand: String?,
  val vehicleModel: String?,
  val getirMoneyPrice: Double,
  val promoName: String?,
  val promoCode: String?,
  val scoreSegment: Int?,
  val scoreWithPenalty: Int?,
  val isPackage: Boolean,
  val isStartedWithRouteSuggestion: Boolean,
)

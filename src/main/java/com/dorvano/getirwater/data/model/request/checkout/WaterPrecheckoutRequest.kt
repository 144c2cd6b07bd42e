/*
 * Carries checkout inputs as one mutable object: client coordinates, delivery and payment codes,
 * door options, note, schedule and ids.
 */
package com.dorvano.getirwater.data.model.request.checkout

data class WaterPrecheckoutRequest(
  var clientLat: Double = 0.0,
  var clientLon: Double = 0.0,
  var deliveryType: Int? = 0,
  var doNotKnockDoor: Boolean? = false,
  var dropOffAtDoor: Boolean? = false,
  var note: String? = null,
  var orderId: String? = null,
  var paymentType: Int? = 0,
  var scheduledDate: String? = null,
  var vendorId: String? = null
)

/*
 * Carries a pre-checkout request: the client's coordinates plus optional delivery, scheduling,
 * payment and vendor choices.
 */
package com.dorvano.water.core.data.model.request.checkout

import com.dorvano.core.api.model.MixedPaymentOption

/**
 * Only clientLat and clientLon are non-null; every other field may be left null.
 */
data class WaterPreCheckoutRequest(
    val clientLat: Double,
    val clientLon: Double,
    val deliveryType: Int?,
    val doNotKnockDoor: Boolean?,
    val dropOffAtDoor: Boolean?,
    val note: String?,
    val orderId: String?,
    val paymentType: Int?,
    val deliveryTimeOption: Int?,
    val scheduledDate: String?,
    val scheduledDateEnd: String?,
    val vendorId: String?,
    val availableMixedPayments: List<MixedPaymentOption>?
)

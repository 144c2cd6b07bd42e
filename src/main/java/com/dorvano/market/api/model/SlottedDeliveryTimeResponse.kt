/*
 * Holds one delivery time slot's values, each nullable and defaulting to null, so an omitted value
 * reads as null.
 */
package com.dorvano.market.api.model

/**
 * Only isSelected, slotId, deliveryFee, start, end and timezone are var and can be changed after
 * construction.
 */
data class SlottedDeliveryTimeResponse(
    val isActive: Boolean? = null,
    val timeInterval: String? = null,
    val timeIntervalText: String? = null,
    var isSelected: Boolean? = null,
    var slotId: String? = null,
    var deliveryFee: Double? = null,
    val deliveryFeeText: String? = null,
    var start: String? = null,
    var end: String? = null,
    var timezone: String? = null
)

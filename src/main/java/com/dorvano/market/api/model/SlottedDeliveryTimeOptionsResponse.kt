/*
 * Describes one delivery time option with its texts, slots, tab info, variants and fee.
 */
package com.dorvano.market.api.model

data class SlottedDeliveryTimeOptionsResponse(
    val componentName: String? = null,
    val title: String? = null,
    val dateTime: String? = null,
    val strikeTroughInfoText: String? = null,
    val feeInfoText: String? = null,
    val slotDeliveryTimeSlots: List<SlottedDeliveryTimeResponse>? = null,
    var slotTabInfo: SlottedTabInfoResponse? = null,
    var variant: List<SlottedVariantResponse>? = null,
    var id: String? = null,
    var deliveryFee: String? = null,
)

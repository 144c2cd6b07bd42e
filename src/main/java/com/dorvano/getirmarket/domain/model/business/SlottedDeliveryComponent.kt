/*
 * Maps three delivery kinds to fixed info box identifiers held in value.
 */
package com.dorvano.getirmarket.domain.model.business

enum class SlottedDeliveryComponent(
    val value: String
) {
    INSTANT_DELIVERY("instantDeliveryInfoBox"),
    SLOT_DELIVERY("slotDeliveryInfoBox"),
    CORNED_SLOT_DELIVERY("corneredSlotDeliveryInfoBox")
}

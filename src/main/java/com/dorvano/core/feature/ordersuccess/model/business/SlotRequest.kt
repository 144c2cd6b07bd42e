/*
 * Bundles the order, address, warehouse, country and selected-slot identifiers, all required and
 * non-null.
 */
package com.dorvano.core.feature.ordersuccess.model.business

data class SlotRequest(
    val orderId: String,
    val addressId: String,
    val warehouseId: String,
    val countryCode: String,
    val selectedSlotId: String,
)

/*
 * Holds non-null display strings for an address bar, plus whether any slot is available.
 */
package com.dorvano.core.domain.model.business

data class SlotBasedDeliveryAddressBarInfoBO(
    val chevronIconUrl: String,
    val imageUrl: String,
    val time: String,
    val title: String,
    val isAnySlotAvailable: Boolean
)

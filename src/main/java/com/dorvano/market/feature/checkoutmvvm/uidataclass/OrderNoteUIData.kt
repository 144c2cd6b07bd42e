/*
 * Groups the order note section's texts, the drop-off setting and the nested popup content into
 * one value.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

/**
 * Every field is optional, and a null isDropOffAtDoorEnable differs from false.
 */
data class OrderNoteUIData(
    // Touchpoints
    val doNotRingBellText: String? = null,
    val dropOffAtDoorText: String? = null,
    val isDropOffAtDoorEnable: Boolean? = null,

    // Section info
    val placeholderText: String? = null,
    val savedNotesButtonText: String? = null,
    val sectionTitle: String? = null,
    val orderNotePopup: OrderNotePopup? = null
)

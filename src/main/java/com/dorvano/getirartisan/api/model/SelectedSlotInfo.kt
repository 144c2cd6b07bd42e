/*
 * Pairs a non-null slot id with its alternative text.
 */
package com.dorvano.getirartisan.api.model

data class SelectedSlotInfo(
    val slotId: String,
    val altText: String
)

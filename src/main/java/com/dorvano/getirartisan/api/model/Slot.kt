/*
 * Groups a date, its day text and today flag with that day's slot values.
 */
package com.dorvano.getirartisan.api.model

data class Slot(
    val date: String? = null,
    val dayText: String? = null,
    val slotValues: List<SlotValue>? = null,
    val isToday: Boolean? = null,
)

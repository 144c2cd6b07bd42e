/*
 * Groups a date's delivery slots; every field defaults to null.
 */
package com.dorvano.getirartisan.domain.model.dto

data class ScheduleDeliverySlotsDTO(
    val date: String? = null,
    val dayText: String? = null,
    val slotValues: List<SlotValueDTO>? = null,
    val isToday: Boolean? = null
)

/*
 * Describes one delivery time slot listed by ScheduleDeliverySlotsDTO; every field defaults to
 * null.
 */
package com.dorvano.getirartisan.domain.model.dto

data class SlotValueDTO(
    val id: Int? = null,
    val isAvailable: Boolean? = null,
    val statusDescription: String? = null,
    val start: String? = null,
    val end: String? = null,
    val timeInterval: String? = null
)

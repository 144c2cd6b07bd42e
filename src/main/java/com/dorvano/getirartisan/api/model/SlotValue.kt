/*
 * One slot entry: id, availability, status text, start, end and time interval, all nullable.
 */
package com.dorvano.getirartisan.api.model

data class SlotValue(
    val id: Int? = null,
    val isAvailable: Boolean? = null,
    val statusDescription: String? = null,
    val start: String? = null,
    val end: String? = null,
    val timeInterval: String? = null,
)

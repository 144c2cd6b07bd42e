/*
 * Request body naming a slot option by integer id and start, end and time-interval strings.
 */
package com.dorvano.getirartisan.api.model

data class SelectedSlotOptionRequestModel(
    val id: Int,
    val start: String,
    val end: String,
    val timeInterval: String
)

/*
 * One photo label for a pre-rent check, with an optional index and location key and a required
 * flag.
 */
package com.dorvano.moov.rental.impl.domain.model.prerentcontrol

data class MoovImageLabelUiModel(
    val stableId: String,
    val index: Int?,
    val key: PhotoLocationLabelTypes?,
    val text: String,
    val iconUrl: String,
    val required: Boolean,
    val information: String,
    val informationIcon: String
)

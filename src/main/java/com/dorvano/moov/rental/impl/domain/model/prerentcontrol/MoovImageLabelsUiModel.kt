/*
 * Groups the required and optional photo types for a rental photo step, each with its own
 * description text, plus two closing direction texts.
 */
package com.dorvano.moov.rental.impl.domain.model.prerentcontrol

data class MoovImageLabelsUiModel(
    val imageTypes: List<MoovImageTypeUiModel>,
    val afterRentImageDescription: String,
    val optionalImageTypes: List<MoovImageTypeUiModel>,
    val optionalImageDescription: String,
    val optionalImageSubDescription: String,
    val lastDirectionMallDescription: String,
    val lastDirectionLocationDescription: String
)

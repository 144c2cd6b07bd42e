package com.dorvano.moov.rental.impl.domain.model.rentcancel

/**
 * A single rent-cancel reason row.
 *
 * [stableId] is the selection key matched against [MoovRentCancelReasonsUiState.selectedReasonId]
 * and the key of [MoovRentCancelReasonsUiState.photoStates].
 */
data class MoovRentCancelReasonItemUiModel(
    /** Selection key of the reason. */
    val stableId: String,
    /** Reason id; may be null. */
    val id: Int?,
    val name: String,
    val isPhotoRequired: Boolean,
    val photoCount : Int?,
    val photoWarningText : String,
    val type: ReasonType
)

/*
 * Sealed set of events, so a when over DetailEvent covers every case without an else branch; each
 * variant carries only its own payload.
 */
package com.dorvano.moov.clean.impl.composable

sealed interface DetailEvent {

    data class OnSelectionClicked(val stableId: String) : DetailEvent

    data class OnCommentChanged(val value: String) : DetailEvent

    data class OnRatingChanged(val rating: Float) : DetailEvent

    data object OnSubmitButtonClicked : DetailEvent

    data object OnCloseClicked : DetailEvent

    /**
     * Photo events carry a bare index with no range check here.
     */
    data class OnPhotoClicked(val index: Int) : DetailEvent

    data class OnPhotoDeleteClicked(val index: Int) : DetailEvent
}

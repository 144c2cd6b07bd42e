/*
 * Holds one immutable snapshot of a rating detail form: star count, chip choices, comment, photo
 * states and visibility and enabled flags, which a data class lets callers compare and copy.
 */
package com.dorvano.moov.clean.impl.ui

import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.rate.shared.composable.ChipItem

internal data class DetailUiState(
    val starCount: Int,
    val matchingSelections: List<ChipItem>,
    val selectedSelectionIds: Set<String>,
    val comment: String,
    val isTextFieldVisible: Boolean,
    val isSubmitButtonEnabled: Boolean,
    val photoStates: List<PhotoUiState>,
    val title: String,
    val isRatingSectionVisible: Boolean,
    val isPhotoSectionVisible: Boolean,
    val textFieldPlaceholder: String,
    val hasAttemptedSubmit: Boolean,
) {
    /**
     * This empty companion exists so that extension members can be declared on it and called as
     * DetailUiState.name.
     */
    companion object
}

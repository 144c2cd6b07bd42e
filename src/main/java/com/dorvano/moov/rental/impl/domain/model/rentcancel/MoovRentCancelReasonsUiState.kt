package com.dorvano.moov.rental.impl.domain.model.rentcancel

import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState

/**
 * Immutable UI model for the cancel rental reasons screen.
 *
 * @param allReasons List of available reasons to select from.
 * @param rentCancelImageInfo Image info for the screen, if any.
 * @param selectedReasonId [MoovRentCancelReasonItemUiModel.stableId] of the currently selected reason.
 *                        This is the only selection key — do not compare by integer id.
 * @param selectedPhotoId Currently selected photo of the selected reason.
 * @param photoStates Per-reason map of photo states, keyed by stableId.
 * @param customReasonText Free-text field checked when the type is [ReasonType.Custom].
 * @param currentScreen Current sub-screen.
 */
data class MoovRentCancelReasonsUiState(
    val allReasons: List<MoovRentCancelReasonItemUiModel> = emptyList(),
    val rentCancelImageInfo: MoovRentCancelImageInfoUiModel? = null,
    /** Always a [MoovRentCancelReasonItemUiModel.stableId], never a backend integer id. */
    val selectedReasonId: String? = null,
    val selectedPhotoId: String? = null,
    val photoStates: Map<String, List<PhotoUiState>> = emptyMap(),
    val customReasonText: TextFieldValue = TextFieldValue(""),
    val currentScreen: CancelScreen = CancelScreen.Reasons
) {
    /**
     * Null unless both a reason and a photo are selected. The photo is looked up only in the
     * selected reason's list, so a photo id from another reason gives null.
     */
    val selectedPhoto: PhotoUiState?
        get() {
            val reasonId = selectedReasonId ?: return null
            val photoId = selectedPhotoId ?: return null
            return photoStates[reasonId]?.find { it.stableId == photoId }
        }
    /** The reason whose [MoovRentCancelReasonItemUiModel.stableId] matches [selectedReasonId], or null. */
    val selectedReason: MoovRentCancelReasonItemUiModel?
        get() = allReasons.find { it.stableId == selectedReasonId }

    /**
     * True when at least one photo has been uploaded successfully for the given reason.
     * @param stableId [MoovRentCancelReasonItemUiModel.stableId] used as the map key.
     */
    fun hasUploadedPhotos(stableId: String?): Boolean =
        photoStates[stableId]?.any { it.state == MoovPhotoUploadState.Success } == true

    /** True when the selected reason meets its submission requirements (photo + text length). */
    fun canSubmit(): Boolean {
        // No selection, or a selectedReasonId that matches no reason, blocks submission.
        val reason = selectedReason ?: return false
        // Photos are checked only when the reason requires them, and only Success uploads count.
        val photosSatisfied = !reason.isPhotoRequired || hasUploadedPhotos(reason.stableId)
        // Custom reasons need at least 9 characters of free text: 8 blocks submission and 9 allows
        // it. Other reason types ignore the text.
        val reasonTextSatisfied = reason.type != ReasonType.Custom ||
                customReasonText.text.length >= 9
        return photosSatisfied && reasonTextSatisfied
    }

    companion object
}

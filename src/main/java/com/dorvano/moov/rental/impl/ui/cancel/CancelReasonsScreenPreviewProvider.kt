/*
 * Supplies one fixed rental-cancel-reasons UI state to Compose previews through
 * PreviewParameterProvider, whose values sequence the tooling reads to fill a preview function's
 * parameter. The state lives in a companion object, so other code can reference the same sample
 * directly. It combines five reason items, one image-info block, a selected reason and a map of
 * per-reason photo lists whose keys match reason ids.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelImageInfoUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonItemUiModel
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.ReasonType

internal class CancelReasonsScreenPreviewProvider : PreviewParameterProvider<MoovRentCancelReasonsUiState> {

    /**
     * A single-element sequence, so the tooling renders exactly one preview variant; adding more
     * states to sequenceOf would produce one preview per state.
     */
    override val values = sequenceOf(sample)

    /**
     * The companion holds the sample as a plain val, built once when the companion initializes and
     * shared by values and any direct caller.
     */
    companion object {
        // The sample covers both reason kinds: four Default reasons with numeric codes, and one
        // Custom reason whose code is null. Reasons that require images have a positive
        // maxImageCount, and the others have a null count and an empty description. Photo counts
        // per reason are two of three for reason_1, one of two for reason_3 and one of one for
        // custom_reason, so the lists sit both below and at their maximums, while reason_2 and
        // reason_4 have no map entry. Every photo is Idle, and only the custom reason's photo uses
        // Preview mode.
        val sample = MoovRentCancelReasonsUiState(
            reasons = listOf(
                MoovRentCancelReasonItemUiModel(
                    id = "reason_1",
                    code = 1,
                    displayText = "Vehicle is damaged",
                    isImageRequired = true,
                    maxImageCount = 3,
                    description = "Please take photos of the damage from different angles",
                    type = ReasonType.Default,
                ),
                MoovRentCancelReasonItemUiModel(
                    id = "reason_2",
                    code = 2,
                    displayText = "Emergency situation",
                    isImageRequired = false,
                    maxImageCount = null,
                    description = "",
                    type = ReasonType.Default,
                ),
                MoovRentCancelReasonItemUiModel(
                    id = "reason_3",
                    code = 3,
                    displayText = "Vehicle is dirty",
                    isImageRequired = true,
                    maxImageCount = 2,
                    description = "Please document the cleanliness issue",
                    type = ReasonType.Default,
                ),
                MoovRentCancelReasonItemUiModel(
                    id = "reason_4",
                    code = 4,
                    displayText = "Found alternative transportation",
                    isImageRequired = false,
                    maxImageCount = null,
                    description = "",
                    type = ReasonType.Default,
                ),
                MoovRentCancelReasonItemUiModel(
                    id = "custom_reason",
                    code = null,
                    displayText = "Other reason",
                    isImageRequired = true,
                    maxImageCount = 1,
                    description = "Please provide photos if relevant to your cancellation reason",
                    type = ReasonType.Custom,
                ),
            ),
            imageInfoContent = MoovRentCancelImageInfoUiModel(
                id = "photo_guidelines",
                title = "Photo Guidelines",
                description = "Take clear photos in good lighting. Make sure the issue is clearly visible.",
                infoIconUrl = "info_icon",
            ),
            selectedReasonId = "reason_1",
            cameraStatePerReason = mapOf(
                "reason_1" to listOf(
                    PhotoUiState(
                        id = "photo_1",
                        state = MoovPhotoUploadState.Idle,
                        path = "/storage/photos/damage_front.jpg",
                        mode = MoovCameraMode.Camera,
                    ),
                    PhotoUiState(
                        id = "photo_2",
                        state = MoovPhotoUploadState.Idle,
                        path = "/storage/photos/damage_side.jpg",
                        mode = MoovCameraMode.Camera,
                    ),
                ),
                "reason_3" to listOf(
                    PhotoUiState(
                        id = "photo_3",
                        state = MoovPhotoUploadState.Idle,
                        path = "/storage/photos/dirty_interior.jpg",
                        mode = MoovCameraMode.Camera,
                    ),
                ),
                "custom_reason" to listOf(
                    PhotoUiState(
                        id = "photo_4",
                        state = MoovPhotoUploadState.Idle,
                        path = "/storage/photos/custom_issue.jpg",
                        mode = MoovCameraMode.Preview,
                    ),
                ),
            ),
        )
    }
}

/*
 * Supplies one fixed PreRentControlUiState to Compose previews through PreviewParameterProvider,
 * so the screen can be rendered without live data. The state has one location image type with four
 * mandatory labels (front, back, left, right) and one optional cleanliness type with a single
 * non-mandatory interior label. It also carries the screen's description texts and photo states
 * for two keys. The frontLabel value is built on its own and then reused inside previewState's
 * label list.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.camera.shared.domain.model.ImageType
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelUiModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelsUiModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageTypeUiModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.PhotoLocationLabelTypes
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PreRentControlUiState

/**
 * Compose tooling creates this provider and reads values to get the parameter for each preview.
 */
internal class PreRentControlScreenPreviewProvider : PreviewParameterProvider<PreRentControlUiState> {

    /**
     * A new sequence is built on each read, but it always yields the same single previewState
     * object, so a preview using this provider renders exactly one state.
     */
    override val values: Sequence<PreRentControlUiState>
        get() = sequenceOf(previewState)

    /**
     * The values sit in a companion object so other previews can reference frontLabel or
     * previewState directly without creating a provider.
     */
    companion object {

        // Must stay above previewState, because companion properties are initialised in
        // declaration order. If it were moved below, previewState would read it before it is set
        // and get null at runtime. Its sortOrder 0 matches its first position, and the other
        // location labels follow with 1, 2 and 3.
        val frontLabel: MoovImageLabelUiModel = MoovImageLabelUiModel(
            id = "1",
            sortOrder = 0,
            locationType = PhotoLocationLabelTypes.front,
            locationLabelTitle = "Front",
            locationLabelIconName = "ic_front_view",
            isMandatory = true,
            instructions = "Take a clear photo of the front of the vehicle",
            iconName = "ic_info",
            description = null,
        )

        // Only "location_front" and "location_back" have photo states. Front is Idle with no
        // captured path in Camera mode, and back is Success with a path in Preview mode. Left,
        // right and interior have no entry. controlState and isFakeButtonVisible keep their
        // defaults, PhotoRequired and false, so canUnlock evaluates to true for this preview.
        val previewState: PreRentControlUiState = PreRentControlUiState(
            imageLabelsUiModel = MoovImageLabelsUiModel(
                locationImages = listOf(
                    MoovImageTypeUiModel(
                        id = "0",
                        sortOrder = 0,
                        type = ImageType.location,
                        title = "Vehicle Location Photos",
                        locationLabels = listOf(
                            frontLabel,
                            MoovImageLabelUiModel(
                                id = "2",
                                sortOrder = 1,
                                locationType = PhotoLocationLabelTypes.back,
                                locationLabelTitle = "Back",
                                locationLabelIconName = "ic_back_view",
                                isMandatory = true,
                                instructions = "Take a clear photo of the back of the vehicle",
                                iconName = "ic_info",
                                description = null,
                            ),
                            MoovImageLabelUiModel(
                                id = "3",
                                sortOrder = 2,
                                locationType = PhotoLocationLabelTypes.left,
                                locationLabelTitle = "Left",
                                locationLabelIconName = "ic_left_view",
                                isMandatory = true,
                                instructions = "Take a photo of the left side of the vehicle",
                                iconName = "ic_info",
                                description = null,
                            ),
                            MoovImageLabelUiModel(
                                id = "4",
                                sortOrder = 3,
                                locationType = PhotoLocationLabelTypes.right,
                                locationLabelTitle = "Right",
                                locationLabelIconName = "ic_right_view",
                                isMandatory = true,
                                instructions = "Take a photo of the right side of the vehicle",
                                iconName = "ic_info",
                                description = null,
                            )
                        ),
                        description = null,
                    )
                ),
                description = "Please take photos of the vehicle after your rental to document its condition",
                optionalImages = listOf(
                    MoovImageTypeUiModel(
                        id = "8",
                        sortOrder = 0,
                        type = ImageType.clean,
                        title = "Cleanliness Check",
                        locationLabels = listOf(
                            MoovImageLabelUiModel(
                                id = "9",
                                sortOrder = 0,
                                locationType = PhotoLocationLabelTypes.inside,
                                locationLabelTitle = "Interior",
                                locationLabelIconName = "ic_interior",
                                isMandatory = false,
                                instructions = "Take a photo of the vehicle interior",
                                iconName = "ic_clean",
                                description = null,
                            )
                        ),
                        description = null,
                    )
                ),
                optionalImagesDescription = "Optional photos for additional documentation",
                optionalImagesDetail = "These photos are not required but can help with your rental",
                imagesCapturedDescription = "Please proceed to the designated parking area in the mall",
                imagesCapturedDetail = "Park the vehicle in the marked Moov rental spot",
            ),
            photoStates = mapOf(
                "location_front" to PhotoUiState(
                    stableId = "photo_front_001",
                    uploadState = MoovPhotoUploadState.Idle,
                    capturedPhotoPath = null,
                    mode = MoovCameraMode.Camera,
                ),
                "location_back" to PhotoUiState(
                    stableId = "photo_back_001",
                    uploadState = MoovPhotoUploadState.Success,
                    capturedPhotoPath = "/storage/photos/back_view.jpg",
                    mode = MoovCameraMode.Preview,
                ),
            ),
        )
    }
}

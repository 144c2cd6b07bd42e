/*
 * Lets FakePhotoUseCase read and change the pre-rent view model's state through the
 * PhotoStateProvider interface. Reads take a snapshot of viewModel.uiState.value, and writes
 * either update that flow directly or go through the view model's upload path. putPhoto stores a
 * path and marks the photo Success without uploading anything, while markPhotoAdded starts a real
 * upload.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol

import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelUiModel
import com.dorvano.moov.rental.impl.util.FakePhotoUseCase
import kotlinx.coroutines.flow.update

internal class FakePhotoStateProvider(
    private val viewModel: MoovPreRentControlViewModel,
) : FakePhotoUseCase.PhotoStateProvider {

    override fun putPhoto(imagePath: String, photoId: String, label: MoovImageLabelUiModel) {
        viewModel.uiState.update { state ->
            state
                .withPhoto(photoId, imagePath, label.text)
                .updatePhoto(photoId) { it.copy(state = MoovPhotoUploadState.Success) }
        }
    }

    override fun getPhotos(): List<MoovImageLabelUiModel> {
        // Returns an empty list until labels have been loaded, and only considers required labels
        // from imageTypes, never optionalImageTypes.
        val model = viewModel.uiState.value.imageLabels ?: return emptyList()
        return model.imageTypes.flatMap { slotType ->
            slotType.labels.filter { it.isRequired }
        }
    }

    override fun getPhotoById(photoId: String): MoovImageLabelUiModel? {
        return viewModel.uiState.value.getImageLabel(photoId)
    }

    override fun getPendingPhoto(): MoovImageLabelUiModel? {
        return viewModel.uiState.value.findFirstIdleLabel()
    }

    override fun getPendingSlot(): FakePhotoUseCase.PhotoSlotInfo? {
        // Takes the first optional entry still Idle; the Loading, Success and Fail entries are
        // skipped.
        val entry = viewModel.uiState.value.optionalPhotoStates
            .entries.firstOrNull { it.value.state == MoovPhotoUploadState.Idle }
            ?: return null
        val stableId = entry.key
        // If that entry has no matching label the method returns null rather than trying the next
        // idle entry.
        val label = viewModel.uiState.value.getImageLabel(stableId)
            ?: return null
        return FakePhotoUseCase.PhotoSlotInfo(stableId, label)
    }

    override fun markPhotoAdded(imagePath: String, photoId: String) {
        viewModel.uploadPhoto(imagePath, photoId)
    }
}

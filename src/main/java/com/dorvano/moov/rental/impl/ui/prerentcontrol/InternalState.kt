package com.dorvano.moov.rental.impl.ui.prerentcontrol

import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.ui.component.SlotState
import com.dorvano.moov.camera.shared.ui.component.SlotVariant
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelUiModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelsUiModel
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageTypeUiModel
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PhotoCategory
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PhotoSlotState
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PreRentControlState

/**
 * Internal state of the pre-rent control screen.
 */
data class InternalState(
    // Core data
    val rentId: String? = null,
    val imageLabelsUiModel: MoovImageLabelsUiModel? = null,

    // State tracking
    val selectedPhotoId: String? = null,
    val photoSlotStates: Map<String, PhotoSlotState> = emptyMap(),
    val optionalPhotoStates: Map<String, PhotoUiState> = emptyMap(),

    // UI state
    val currentScreen: PreRentScreen = PreRentScreen.PreRentControl,
    val isFakeButtonsVisible: Boolean = false,
    val isTimerCompleted: Boolean = false,

    // Configuration flags
    val isFourAngleOptional: Boolean = false,

    // Labels configuration
    private val _requiredLabels: List<MoovImageLabelUiModel> = emptyList(),
    private val _optionalLabels: List<MoovImageLabelUiModel> = emptyList(),
    private val _labelIdToImageType: Map<String, MoovImageTypeUiModel> = emptyMap(),
    private val _allLabelsById: Map<String, MoovImageLabelUiModel> = emptyMap(),
) {
    /**
     * Only the required list is exposed; the optional list and both lookup maps stay private and
     * are reached through getPhotoCategory, getImageType and getImageLabel.
     */
    val requiredLabels: List<MoovImageLabelUiModel>
        get() = _requiredLabels

    companion object {
        /**
         * Factory method to create InternalState from existing data,
         * building the label lists and lookup maps from the image labels.
         */
        fun create(
            rentId: String?,
            imageLabelsUiModel: MoovImageLabelsUiModel?,
            selectedPhotoId: String?,
            photoSlotStates: Map<String, PhotoSlotState>,
            optionalPhotoStates: Map<String, PhotoUiState>,
            currentScreen: PreRentScreen,
            isFakeButtonsVisible: Boolean,
            isFourAngleOptional: Boolean,
        ): InternalState {
            // These are the required image types, but the lookup loops below index every label in
            // them, including labels whose required flag is false.
            val imageTypes = imageLabelsUiModel?.mapImageTypes

            // Create immutable label configurations
            val requiredLabels = imageLabelsUiModel?.mapImageTypes?.flatMap { imageType ->
                imageType.mapLabels.filter { it.required }
            } ?: emptyList()

            // Every label of an optional image type counts as optional, whatever its own required
            // flag says.
            val optionalLabels = imageLabelsUiModel?.mapOptionalImageTypes?.flatMap { imageType ->
                imageType.mapLabels
            } ?: emptyList()

            // Create lookup maps
            val labelToImageType = mutableMapOf<String, MoovImageTypeUiModel>()
            val allLabels = mutableMapOf<String, MoovImageLabelUiModel>()

            // Process required labels
            imageTypes?.forEach { imageType ->
                imageType.mapLabels.forEach { label ->
                    labelToImageType[label.stableId] = imageType
                    allLabels[label.stableId] = label
                }
            }

            // Process optional labels
            imageLabelsUiModel?.mapOptionalImageTypes?.forEach { imageType ->
                imageType.mapLabels.forEach { label ->
                    labelToImageType[label.stableId] = imageType
                    // Optional labels are written after required ones, so a stableId present in
                    // both ends up mapped to the optional image type and label.
                    allLabels[label.stableId] = label
                }
            }

            return InternalState(
                rentId = rentId,
                imageLabelsUiModel = imageLabelsUiModel,
                selectedPhotoId = selectedPhotoId,
                photoSlotStates = photoSlotStates,
                optionalPhotoStates = optionalPhotoStates,
                currentScreen = currentScreen,
                isFakeButtonsVisible = isFakeButtonsVisible,
                isTimerCompleted = false, // Default value
                isFourAngleOptional = isFourAngleOptional,
                _requiredLabels = requiredLabels,
                _optionalLabels = optionalLabels,
                _labelIdToImageType = labelToImageType,
                _allLabelsById = allLabels,
            )
        }
    }

    /**
     * Photo state of the currently selected photo.
     */

    fun getCurrentPhotoState(): PhotoUiState? {
        val photoId = selectedPhotoId ?: return null
        // If an id has both a required slot and an optional entry, the required slot wins.
        return photoSlotStates[photoId]?.photo ?: optionalPhotoStates[photoId]
    }

    /**
     * Access photo state by ID regardless of required/optional category
     */

    fun getPhotoUiState(photoId: String): PhotoUiState? {
        return photoSlotStates[photoId]?.photo ?: optionalPhotoStates[photoId]
    }

    /**
     * Resolves whether a label ID belongs to a required or an optional photo.
     */

    fun getPhotoCategory(photoId: String): PhotoCategory? {
        val label = _allLabelsById[photoId] ?: return null
        // Membership in the optional list decides the category, so an id listed under both kinds
        // is treated as Optional.
        val isOptional = _optionalLabels.any { it.stableId == photoId }
        return if (isOptional) PhotoCategory.Optional(label) else PhotoCategory.Required(label)
    }

    /**
     * Derives the overall pre-rent control state from the required photo states.
     */

    fun getControlState(): PreRentControlState {
        // Branch order matters. Any idle required photo forces PhotoRequired first, even after the
        // timer completes or when four angles are optional.
        return when {
            areAllRequiredPhotosIdle() -> PreRentControlState.PhotoRequired

            // With four angles optional, failed uploads still unlock, as long as every required
            // photo has finished.
            isFourAngleOptional && areAllRequiredPhotosProcessed() -> PreRentControlState.ReadyToUnlock

            // Once the timer has completed, unlocking is allowed while uploads are still loading
            // or have failed. With no required labels at all, this is the only way to reach
            // ReadyToUnlock.
            isTimerCompleted && !areAllRequiredPhotosIdle() -> PreRentControlState.ReadyToUnlock

            hasPendingPhotos() -> PreRentControlState.PhotosPending

            areAllRequiredPhotosUploaded() -> PreRentControlState.ReadyToUnlock

            else -> PreRentControlState.PhotoRequired
        }
    }

    /**
     * True if every required photo finished uploading, successfully or not.
     */

    fun areAllRequiredPhotosProcessed(): Boolean {
        // No required labels counts as not processed, so the four-angle branch cannot unlock an
        // empty configuration.
        if (_requiredLabels.isEmpty()) return false

        for (label in _requiredLabels) {
            // A required label with no slot yields null and fails the check.
            val photoState = photoSlotStates[label.stableId]?.photo?.state
            when (photoState) {
                MoovPhotoUploadState.Success, MoovPhotoUploadState.Fail -> Unit // OK
                else -> return false
            }
        }
        return true
    }

    /**
     * True if every required photo is SUCCESS.
     */

    fun areAllRequiredPhotosUploaded(): Boolean {
        if (_requiredLabels.isEmpty()) return false

        for (label in _requiredLabels) {
            val photoState = photoSlotStates[label.stableId]?.photo?.state
            if (photoState == MoovPhotoUploadState.Success) {
                continue
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Checks if any required photos are still idle
     * @return true if any required photo is idle
     */

    fun areAllRequiredPhotosIdle(): Boolean {
        // The name reads "all", but this returns true as soon as any one required photo is idle. A
        // missing slot does not count as idle.
        for (label in _requiredLabels) {
            val photoState = photoSlotStates[label.stableId]?.photo?.state
            if (photoState == MoovPhotoUploadState.Idle) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true when any required photo is loading or has failed.
     */

    fun hasPendingPhotos(): Boolean {
        for (label in _requiredLabels) {
            val photoState = photoSlotStates[label.stableId]?.photo?.state
            if (photoState == MoovPhotoUploadState.Loading || photoState == MoovPhotoUploadState.Fail) {
                return true
            }
        }
        return false
    }

    /**
     * First required label whose photo is still idle.
     */

    fun findFirstIdleLabel(): MoovImageLabelUiModel? {
        for (label in _requiredLabels) {
            val photoState = photoSlotStates[label.stableId]?.photo?.state
            if (photoState == MoovPhotoUploadState.Idle) {
                return label
            }
        }
        return null
    }

    /**
     * Complete photo states map for internal logic
     */

    fun getAllPhotoStates(): Map<String, PhotoUiState> {
        val result = mutableMapOf<String, PhotoUiState>()
        photoSlotStates.forEach { (id, slotState) ->
            result[id] = slotState.photo
        }
        // On a duplicate id, the optional entry replaces the required one here, which is the
        // reverse of getPhotoUiState.
        return result + optionalPhotoStates
    }

    /**
     * Updates a photo state by ID (optional only).
     * Use `updateRequiredPhoto` or `updatePhoto` for required.
     */

    private fun updateOptionalPhoto(photoId: String, transform: (PhotoUiState) -> PhotoUiState): InternalState {
        // An unknown id leaves the state unchanged, and transform is never invoked.
        val current = optionalPhotoStates[photoId] ?: return this
        val updated = transform(current)
        return copy(
            optionalPhotoStates = optionalPhotoStates + (photoId to updated),
        )
    }

    /**
     * Updates a required photo (preserves SlotState).
     */

    private fun updateRequiredPhoto(photoId: String, transform: (PhotoUiState) -> PhotoUiState): InternalState {
        val slot = photoSlotStates[photoId] ?: return this
        val updatedPhoto = transform(slot.photo)
        return copy(
            photoSlotStates = photoSlotStates + (photoId to slot.copy(photoState = updatedPhoto)),
        )
    }

    /**
     * Unified updater that routes to the correct map based on category.
     */

    fun updatePhoto(photoId: String, transform: (PhotoUiState) -> PhotoUiState): InternalState {
        // A label whose category resolves but has no entry in the matching map leaves the state
        // unchanged.
        return when (val category = getPhotoCategory(photoId)) {
            is PhotoCategory.Optional -> updateOptionalPhoto(photoId, transform)
            is PhotoCategory.Required -> updateRequiredPhoto(photoId, transform)
            null -> this
        }
    }

    /**
     * Stores a captured image for the photo and switches it to preview mode.
     *
     * @param photoId The photo identifier
     * @param imagePath The captured image path
     * @param text The text shown on the photo slot
     */

    fun withPhoto(photoId: String, imagePath: String, text: String): InternalState {
        // Only the image path and camera mode change; the upload state is kept as it was.
        return when (val photoCategory = getPhotoCategory(photoId)) {
            is PhotoCategory.Optional -> {
                updateOptionalPhoto(photoId) { current ->
                    current.copy(
                        imagePath = imagePath,
                        cameraMode = MoovCameraMode.Preview,
                    )
                }
            }

            is PhotoCategory.Required -> {
                // This returns from withPhoto itself, not just from this branch.
                val slot = photoSlotStates[photoId] ?: return this
                // Build updated inner photo state
                val newPhoto = slot.photo.copy(
                    imagePath = imagePath,
                    cameraMode = MoovCameraMode.Preview,
                )
                // Rebuild the slot as a photo slot to show the thumbnail
                val newSlotState = SlotState.Photo(text, imagePath)
                copy(
                    photoSlotStates = photoSlotStates + (photoId to slot.copy(
                        photoState = newPhoto,
                        slotState = newSlotState,
                    )),
                )
            }

            null -> this
        }
    }

    /**
     * Reset a photo to initial state (Idle, no image path, Camera mode).
     * @param photoId The photo identifier
     */

    fun resetPhoto(photoId: String): InternalState {
        // Optional photos have no slot, so only their photo state is reset.
        return when (val category = getPhotoCategory(photoId)) {
            is PhotoCategory.Optional -> {
                updateOptionalPhoto(photoId) {
                    it.copy(
                        state = MoovPhotoUploadState.Idle,
                        imagePath = null,
                        cameraMode = MoovCameraMode.Camera,
                    )
                }
            }

            is PhotoCategory.Required -> {
                val slot = photoSlotStates[photoId] ?: return this
                // Reset photo state
                val resetPhoto = slot.photo.copy(
                    state = MoovPhotoUploadState.Idle,
                    imagePath = null,
                    cameraMode = MoovCameraMode.Camera,
                )
                // Rebuild slot state to text variant for the requested category
                val newSlot = SlotState.TextSlot(category.label.text, SlotVariant.Passive)
                copy(
                    photoSlotStates = photoSlotStates + (photoId to slot.copy(
                        photoState = resetPhoto,
                        slotState = newSlot,
                    )),
                )
            }

            null -> this
        }
    }

    /**
     * Returns the MoovImageType by label ID (required OR optional).
     */

    fun getImageType(photoId: String): MoovImageTypeUiModel? {
        return _labelIdToImageType[photoId]
    }

    /**
     * Returns the MoovImageLabel by its stableId from all labels in this state.
     */

    fun getImageLabel(photoId: String): MoovImageLabelUiModel? {
        return _allLabelsById[photoId]
    }
}

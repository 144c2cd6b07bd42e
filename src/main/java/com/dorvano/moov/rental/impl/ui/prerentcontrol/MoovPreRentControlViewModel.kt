/*
 * Drives the pre-rent photo check. startRental loads labels into one MutableStateFlow: a text slot
 * for each label in imageTypes and an upload state for each label in optionalImageTypes. The
 * control screen, camera and navigation observe flows derived from that state. Camera and
 * control-screen events move the selection, switch screens, store captured paths and start
 * uploads. uploadJobs tracks each upload by photo id, so a repeat upload or a delete cancels the
 * pending one. One-shot effects, such as errors and opening the door, go through a buffered
 * channel.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase
import com.dorvano.moov.camera.shared.ui.CameraScreenEvent
import com.dorvano.moov.camera.shared.ui.component.SlotState
import com.dorvano.moov.camera.shared.ui.component.SlotVariant
import com.dorvano.moov.clean.shared.domain.usecase.LocalTimer
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import com.dorvano.moov.core.ext.stateInViewModel
import com.dorvano.moov.profile.shared.domain.repository.DebugPreferencesRepository
import com.dorvano.moov.rental.impl.data.model.response.prerent.NoMoovImageLabels
import com.dorvano.moov.rental.impl.domain.model.prerentcontrol.MoovImageLabelsUiModel
import com.dorvano.moov.rental.impl.domain.repository.RentalRepository
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.CameraUiState
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PhotoCategory
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PhotoSlotState
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PreRentControlState
import com.dorvano.moov.rental.impl.ui.prerentcontrol.model.PreRentControlUiState
import com.dorvano.moov.rental.impl.util.FakePhotoUseCase
import com.dorvano.moov.rental.shared.MoovRentalEventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
internal class MoovPreRentControlViewModel @Inject constructor(
    private val rentalRepository: RentalRepository,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val eventHelper: MoovRentalEventHelper,
    private val debugPreferencesRepository: DebugPreferencesRepository,
    private val fakePhotoUseCase: FakePhotoUseCase,
    @param:LocalTimer private val timerUseCase: TimerUseCase,
) : ViewModel() {

    /**
     * The single source of truth for every public flow here; changes go through update so that
     * concurrent writers, such as upload coroutines, don't overwrite each other's edits.
     */
    internal val uiState: MutableStateFlow<InternalState> = MutableStateFlow(InternalState())

    val preRentUiState: StateFlow<PreRentControlUiState> = stateInViewModel(
        uiState
            .map { internalState ->
                PreRentControlUiState(
                    imageLabelsUiModel = internalState.imageLabels,
                    photoStates = internalState.allPhotoStates,
                    controlState = internalState.controlState,
                    isFakeButtonVisible = internalState.isFakeButtonsVisible,
                )
            },
        PreRentControlUiState(),
    )

    /**
     * Maps each slot to its SlotState only, so the camera sees slot appearance without upload
     * details.
     */
    val cameraUiState: StateFlow<CameraUiState> = stateInViewModel(
        uiState
            .map { state ->
                val slotStates: Map<String, SlotState> = state.photoSlotStates
                    .mapValues { (_, slot) -> slot.slotState }
                // False when nothing is selected or the selected id is Required or has no
                // category.
                val isOptional = state.selectedPhotoId
                    ?.let { state.getPhotoCategory(it) is PhotoCategory.Optional }
                    ?: false
                CameraUiState(
                    photoUiState = state.currentPhotoState,
                    slotStates = slotStates,
                    isScreenForOptionalPhotos = isOptional,
                )
            },
        CameraUiState(),
    )

    val currentScreen: StateFlow<PreRentScreen> = stateInViewModel(
        uiState
            .map { it.currentScreen },
        PreRentScreen.PreRentControl,
    )

    private val loadingFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingState = loadingFlag.asStateFlow()

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills;
     * receiveAsFlow hands each effect to a single collector.
     */
    private val effectChannel = Channel<PreRentControlEffect>(Channel.BUFFERED)
    val effects: Flow<PreRentControlEffect> = effectChannel.receiveAsFlow()

    private val uploadJobs: MutableMap<String, Job> = mutableMapOf()

    fun selectPhoto(photoId: String) {
        setActivePhoto(photoId)
    }

    fun navigateToCamera(photoId: String) {
        // The selection is set before switching screens, so the camera already has the right photo
        // when it appears.
        setActivePhoto(photoId)
        uiState.update { it.copy(currentScreen = PreRentScreen.Camera) }
    }

    fun navigateToPreRentControl() {
        uiState.update { it.copy(currentScreen = PreRentScreen.PreRentControl) }
    }

    /**
     * Only the chosen TextSlot becomes Active; slots that already hold a photo keep their state.
     */
    private fun setActivePhoto(photoId: String) {
        uiState.update { state ->
            state.copy(
                selectedPhotoId = photoId,
                photoSlotStates = updateSlotVariants(state.photoSlotStates, photoId),
            )
        }
    }

    /**
     * For required photos this chains capture. With three required labels where the third is still
     * Idle, Done on the second opens the camera on the third. Once no label is idle it returns to
     * the control screen.
     */
    private fun confirmActivePhoto() {
        val photoId = uiState.value.selectedPhotoId ?: return
        // Preview mode is set before navigating, so reopening this photo shows the captured image.
        setPreviewMode(photoId)
        when (val category = uiState.value.getPhotoCategory(photoId)) {
            is PhotoCategory.Required -> {
                val nextPending = uiState.value.findFirstIdleLabel()
                if (nextPending != null) {
                    navigateToCamera(nextPending.stableId)
                } else {
                    navigateToPreRentControl()
                }
            }

            is PhotoCategory.Optional -> {
                navigateToPreRentControl()
            }

            null -> {
                navigateToPreRentControl()
            }
        }
    }

    fun deletePhoto(photoId: String) {
        val current = uiState.value.currentPhotoState
        current?.imagePath?.let { path ->
            runCatching {
                val file = File(path)
                if (file.exists()) file.delete()
            }
        }
        // The pending upload is cancelled before the reset so it can't later overwrite the reset
        // state with Success or Fail.
        uploadJobs[photoId]?.cancel()
        uploadJobs.remove(photoId)
        uiState.update { it.resetPhoto(photoId) }
    }

    fun onCameraEvent(event: CameraScreenEvent) {
        when (event) {
            // Close and Back leave without confirming, so the photo keeps its current camera mode.
            CameraScreenEvent.OnCloseClicked -> navigateToPreRentControl()
            CameraScreenEvent.OnDeleteClicked -> {
                val photoId = uiState.value.selectedPhotoId ?: return
                deletePhoto(photoId)
            }

            CameraScreenEvent.OnDoneClicked -> confirmActivePhoto()
            is CameraScreenEvent.OnImageCaptured -> onImageCaptured(event.imagePath)
            is CameraScreenEvent.OnCaptureError -> Unit
            CameraScreenEvent.OnBack -> navigateToPreRentControl()
        }
    }

    private fun onImageCaptured(imagePath: String) {
        // Needs a selected photo with a known label; otherwise the capture is dropped.
        val photoId = uiState.value.selectedPhotoId ?: return
        val label = uiState.value.getImageLabel(photoId) ?: return
        // The path is stored before the upload starts so the image shows while the state is
        // Loading.
        uiState.update { state ->
            state.withPhoto(photoId, imagePath, label.text)
        }
        uploadPhoto(imagePath, photoId)
    }

    fun onPhotoClick(photoId: String) {
        val photoState = uiState.value.getPhotoUiState(photoId)
        // A failed photo is retried with its stored path instead of reopening the camera; if it
        // has no path, the tap does nothing.
        if (photoState?.state == MoovPhotoUploadState.Fail) {
            photoState.imagePath?.let { path ->
                uploadPhoto(path, photoId)
            }
            return
        }
        navigateToCamera(photoId)
    }

    fun onEvent(event: PreRentControlEvent) {
        when (event) {
            PreRentControlEvent.OnButtonClick -> onButtonClick()
            is PreRentControlEvent.OnPhotoClick -> onPhotoClick(event.photoId)
            is PreRentControlEvent.OnPhotoDeleteClick -> deletePhoto(event.photoId)
            is PreRentControlEvent.OnAddFakePhoto -> Unit
        }
    }

    private fun onButtonClick() {
        when (uiState.value.controlState) {
            PreRentControlState.ReadyToUnlock -> handleReadyToUnlock()
            PreRentControlState.PhotoRequired -> openCameraForRequiredPhoto()
            // While photos are pending the button does nothing.
            PreRentControlState.PhotosPending -> Unit
        }
    }

    private fun openCameraForRequiredPhoto() {
        val pendingLabel = uiState.value.findFirstIdleLabel() ?: return
        navigateToCamera(pendingLabel.stableId)
    }

    private fun handleReadyToUnlock() {
        // The photo event is reported before the effect; send suspends, so it runs in a coroutine.
        notifyPhotosReady()
        viewModelScope.launch {
            effectChannel.send(PreRentControlEffect.OpenDoorOpening)
        }
    }

    fun startRental(
        rentId: String,
        fourAngleIsOptional: Boolean,
        fourAngleButtonTimeout: Int,
    ) {
        // The rent id and flags are stored before labels load, because initializePhotoStates
        // copies them from the current state into the rebuilt one.
        uiState.update {
            it.copy(
                rentId = rentId,
                isFakeButtonsVisible = debugPreferencesRepository.isDebugEnabled(),
                isFourAngleOptional = fourAngleIsOptional
            )
        }
        getImageLabels()
        notifyRentStarted(rentId)
        // Runs only when four-angle photos are optional; see observeTimerCondition.
        observeTimerCondition(fourAngleIsOptional, fourAngleButtonTimeout)
    }

    private fun initializePhotoStates(uiModel: MoovImageLabelsUiModel) {
        // Each label in imageTypes gets a Passive text slot and an empty photo state; duplicate
        // stableIds keep the last label, because associate overwrites.
        val slots = uiModel.imageTypes
            .flatMap { it.labels }
            .associate { label ->
                label.stableId to PhotoSlotState(
                    photoState = PhotoUiState(stableId = label.stableId),
                    slotState = SlotState.TextSlot(
                        text = label.text,
                        variant = SlotVariant.Passive,
                    ),
                )
            }

        // Labels in optionalImageTypes get only an upload state, with no camera slot.
        val optionalPhotos = uiModel.optionalImageTypes
            .flatMap { it.labels }
            .associate { label ->
                label.stableId to PhotoUiState(stableId = label.stableId)
            }

        // Rebuilds the state from the loaded labels, keeping the rent and screen settings
        uiState.update { state ->
            InternalState.create(
                state.rentId,
                uiModel,
                state.selectedPhotoId,
                slots,
                optionalPhotos,
                state.currentScreen,
                state.isFakeButtonsVisible,
                state.isFourAngleOptional,
            )
        }
    }

    private fun getImageLabels() {
        // The loading flag is on from collection start until completion, including on error.
        rentalRepository.fetchImageLabels(IMAGE_TYPE_PRE_RENT)
            .onStart { showLoading() }
            .onCompletion { hideLoading() }
            .onEach { initializePhotoStates(it) }
            .catch { error ->
                if (error !is NoMoovImageLabels) {
                    effectChannel.send(PreRentControlEffect.ShowGenericError(error))
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeTimerCondition(
        fourAngleIsOptional: Boolean,
        fourAngleButtonTimeout: Int,
    ) {
        if (!fourAngleIsOptional) return
        // This local flag makes the timer start at most once for each call, even if the condition
        // later goes false and true again.
        var timerStarted = false
        uiState
            .map { it.requiredLabels.isNotEmpty() && !it.areAllRequiredPhotosIdle() }
            .distinctUntilChanged()
            .onEach { hasRequiredPhotos ->
                if (hasRequiredPhotos && !timerStarted) {
                    timerStarted = true
                    // The timeout is passed as given; its unit is set by TimerUseCase.
                    timerUseCase.start(fourAngleButtonTimeout.toLong())
                    timerUseCase.setOnCompleteListener {
                        // When the timer finishes, isTimerCompleted is set to true in the state.
                        uiState.update { it.copy(isTimerCompleted = true) }
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun notifyPhotosReady() {
        val state = uiState.value
        // True when any optional photo finished uploading with Success.
        val isAtLeastOneOptionalPhotoListIsAddedPartnerApp = state.optionalPhotoStates.any { (_, photoState) ->
            photoState.state == MoovPhotoUploadState.Success
        }
        eventHelper.requestRentalPhoto(
            rentId = state.rentId,
            isAtLeastOneOptionalPhotoListIsAddedPartnerApp = isAtLeastOneOptionalPhotoListIsAddedPartnerApp,
        )
    }

    private fun notifyRentStarted(rentId: String) {
        eventHelper.trackRental(rentId)
    }

    //region uiState helpers
    private fun setPreviewMode(photoId: String) {
        uiState.update { state ->
            state.updatePhoto(photoId) { it.copy(cameraMode = MoovCameraMode.Preview) }
        }
    }

    private fun setUploadState(photoId: String, uploadState: MoovPhotoUploadState) {
        uiState.update { state ->
            state.updatePhoto(photoId) { it.copy(state = uploadState) }
        }
    }

    private fun updateSlotVariants(
        slots: Map<String, PhotoSlotState>,
        activePhotoId: String,
    ): Map<String, PhotoSlotState> {
        // Example: A and B are text slots and C holds a photo, with B active. The result is A
        // Passive, B Active and C unchanged.
        return slots.mapValues { (stableId, slot) ->
            val slotState = slot.slotState
            when (slotState) {
                is SlotState.TextSlot -> {
                    slot.copy(
                        slotState = slotState.copy(
                            variant = when {
                                stableId == activePhotoId -> SlotVariant.Active
                                else -> SlotVariant.Passive
                            },
                        ),
                    )
                }
                is SlotState.Photo -> slot
            }
        }
    }
    //endregion

    //region loading helpers

    private fun showLoading() {
        loadingFlag.value = true
    }

    private fun hideLoading() {
        loadingFlag.value = false
    }
    //endregion

    //region data file helpers
    fun uploadPhoto(imagePath: String, photoId: String) {
        // Any missing label, label key, image type or type key makes the upload a silent no-op
        // that leaves the upload state unchanged.
        val label = uiState.value.getImageLabel(photoId) ?: return
        val labelKey = label.key ?: return
        val photoType = uiState.value.getImageType(photoId) ?: return
        val typeKey = photoType.key ?: return

        // Loading is set before the previous job for this photo is cancelled, so the photo never
        // shows a stale Success or Fail.
        setUploadState(photoId, MoovPhotoUploadState.Loading)
        uploadJobs[photoId]?.cancel()
        val uploadJob = uploadPhotoUseCase
            .upload(
                UploadPhotoUseCase.Param(
                    image = File(imagePath),
                    labelId = labelKey,
                    typeId = typeKey,
                    rentId = "",
                ),
            )
            .onEach {
                // Each emission from the use case marks the photo Success.
                setUploadState(photoId, MoovPhotoUploadState.Success)
            }
            .catch {
                // Upload errors mark the photo Fail, which onPhotoClick turns into a retry; catch
                // does not handle the cancellation caused by deletePhoto or a new upload, so
                // cancelled uploads are not marked Fail.
                setUploadState(photoId, MoovPhotoUploadState.Fail)
            }
            .onCompletion {
                // Runs on success, failure and cancellation.
                uploadJobs.remove(photoId)
            }
            .launchIn(viewModelScope)
        uploadJobs[photoId] = uploadJob
    }
    //endregion

    companion object {
        /**
         * The image type key passed to fetchImageLabels.
         */
        private const val IMAGE_TYPE_PRE_RENT = "preRent"
    }
}

/*
 * Drives a rental-cancel flow: it loads cancel reasons into a single reasons state, lets the user
 * pick one, and fills the photo slots a reason needs through a camera screen with per-photo
 * upload. Reasons, the camera and the summary are switched by setting `currentScreen` in that
 * state rather than by separate navigation. The camera handlers act on the photo named by
 * `selectedReasonId` and `selectedPhotoId` in that state, so a reason and a photo must be selected
 * before they do anything. Sending the cancel request either emits a `Completed` effect or
 * switches to the summary screen, and clearing the view model deletes every captured image file.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase
import com.dorvano.moov.camera.shared.ui.CameraScreenEvent
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ext.stateInViewModel
import com.dorvano.moov.rental.impl.data.model.response.cancel.NoRentCancel
import com.dorvano.moov.rental.impl.data.model.response.cancel.NoRentCancelReasons
import com.dorvano.moov.rental.impl.domain.model.rentcancel.CancelScreen
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelCheckoutDetailUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelReasonsUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.MoovRentCancelUiState
import com.dorvano.moov.rental.impl.domain.model.rentcancel.ReasonType
import com.dorvano.moov.rental.impl.domain.repository.RentalRepository
import com.dorvano.moov.rental.shared.MoovRentalEventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class MoovRentCancelViewModel @Inject constructor(
    private val rentalRepository: RentalRepository,
    private val eventHelper: MoovRentalEventHelper,
    private val uploadPhotoUseCase: UploadPhotoUseCase
) : ViewModel() {

    // --- State ---
    private val rentId = MutableStateFlow<String?>(null)
    /**
     * Shared by the reasons fetch and the cancel request, so whichever finishes first sets it back
     * to false.
     */
    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /** One-shot effects, delivered via a Channel. */
    private val effectChannel = Channel<RentCancelEffect>(Channel.BUFFERED)
    /**
     * Each effect goes to one collector; the buffer keeps effects sent while no collector is
     * active.
     */
    val effects: Flow<RentCancelEffect> = effectChannel.receiveAsFlow()

    private val reasonsState = MutableStateFlow(MoovRentCancelReasonsUiState())
    val reasons: StateFlow<MoovRentCancelReasonsUiState> = reasonsState.asStateFlow()

    // Result of the cancel request
    private val cancelState = MutableStateFlow(MoovRentCancelUiState())
    /**
     * Shows only the checkout part of the latest cancel result and stays null until a cancel
     * response arrives.
     */
    val checkoutDetailUiState: StateFlow<MoovRentCancelCheckoutDetailUiState?> =
        cancelState.map { it.checkoutDetail }.stateInViewModel(initialValue = null)

    /**
     * Reads the current cancel result on each access and is not observable, so callers must read
     * it after a cancel result has arrived.
     */
    val alertModel: MoovAlertUIModel?
        get() = cancelState.value.alert

    // --- Public API ---
    fun setRentId(rentId: String?) {
        // Stored only for the tracking call made after a cancel; every call also starts a new
        // reasons fetch.
        this.rentId.value = rentId
        loadRentCancelReasons()
    }

    fun onReasonsEvent(event: CancelReasonsEvent) {
        when (event) {
            is CancelReasonsEvent.OnReasonClick ->
                reasonsState.update { it.copy(selectedReasonId = event.reasonId) }

            is CancelReasonsEvent.OnCustomReasonTextChange ->
                reasonsState.update { it.copy(customReasonText = event.value) }

            is CancelReasonsEvent.OnPhotoClick ->
                onPhotoClick(event.reasonId, event.photoId)

            is CancelReasonsEvent.OnPhotoDeleteClick ->
                onPhotoDelete(event.reasonId, event.photoId)

            // Cancelling uses the reason and custom text already held in the reasons state, not
            // data from the event.
            CancelReasonsEvent.OnCancelButtonClick ->
                cancelRent()
        }
    }

    fun onCameraEvent(event: CameraScreenEvent) {
        when (event) {
            // Closing or going back leaves all photo states unchanged and only shows the reasons
            // list again.
            CameraScreenEvent.OnCloseClicked,
            CameraScreenEvent.OnBack -> reasonsState.update {
                it.copy(currentScreen = CancelScreen.Reasons)
            }

            is CameraScreenEvent.OnCaptureError -> Unit

            // Done keeps any upload in progress and only returns to the reasons list.
            CameraScreenEvent.OnDoneClicked -> submitPhotos()

            CameraScreenEvent.OnDeleteClicked -> onDeleteClicked()

            is CameraScreenEvent.OnImageCaptured -> onImageCaptured(event.imagePath)
        }
    }

    // --- Reasons ---
    private fun loadRentCancelReasons() {
        // Each emitted response replaces the whole reasons state, so an earlier selection, custom
        // text or photo progress is kept only if the response carries it. Photo slots are rebuilt
        // per reason: a required reason with photoCount 3 gets three empty slots, and a reason
        // with isPhotoRequired false or null gets none.
        rentalRepository.fetchCancelReasons()
            .onStart { showLoading() }
            .onCompletion { hideLoading() }
            .onEach { response ->
                val photoStates = response.allReasons.associate { reason ->
                    reason.stableId to if (reason.isPhotoRequired == true) {
                        // One empty slot per required photo; a null photoCount gives no slots.
                        List(reason.photoCount ?: 0) { PhotoUiState() }
                    } else {
                        emptyList()
                    }
                }
                reasonsState.update { response.copy(photoStates = photoStates) }
            }
            .catch { error ->
                if (error !is NoRentCancelReasons)
                    // `NoRentCancelReasons` is dropped without an effect, while any other failure
                    // becomes a generic error effect.
                    sendEffect(RentCancelEffect.ShowGenericError(error))
            }
            .launchIn(viewModelScope)
    }

    // --- Photos ---
    private fun onPhotoClick(reasonId: String, photoId: String) {
        val photo = findPhoto(reasonId, photoId) ?: return
        // A failed photo is retried in place from its stored path without opening the camera;
        // every other state opens the camera on that slot.
        when (photo.state) {
            MoovPhotoUploadState.Idle,
            MoovPhotoUploadState.Loading,
            MoovPhotoUploadState.Success -> {
                reasonsState.update {
                    it.copy(
                        selectedPhotoId = photoId,
                        currentScreen = CancelScreen.Camera
                    )
                }
            }

            MoovPhotoUploadState.Fail -> {
                // A failed photo with no stored path stays failed and nothing happens.
                photo.imagePath?.let { uploadPhoto(it, reasonId, photoId) }
            }
        }
    }

    private fun onDeleteClicked() {
        // The camera's delete button acts on the photo selected when the camera was opened.
        val reasonId = reasonsState.value.selectedReasonId ?: return
        val photoId = reasonsState.value.selectedPhotoId ?: return
        onPhotoDelete(reasonId, photoId)
    }

    private fun onPhotoDelete(reasonId: String, photoId: String) {
        val photo = findPhoto(reasonId, photoId) ?: return
        // The file is removed before the state reset, and any error while deleting is ignored so
        // the slot is still reset.
        photo.imagePath?.let { runCatching { File(it).takeIf(File::exists)?.delete() } }
        updatePhoto(reasonId, photoId) {
            it.copy(
                state = MoovPhotoUploadState.Idle,
                imagePath = null,
                cameraMode = MoovCameraMode.Camera
            )
        }
    }

    ////// Camera screen events
    private fun onImageCaptured(imagePath: String) {
        val reasonId = reasonsState.value.selectedReasonId ?: return
        val photoId = reasonsState.value.selectedPhotoId ?: return
        // Switches the slot to preview before the upload starts, so the captured image shows while
        // it uploads.
        updatePhoto(reasonId, photoId) {
            it.copy(cameraMode = MoovCameraMode.Preview)
        }
        uploadPhoto(
            imagePath = imagePath,
            reasonId = reasonId,
            photoId = photoId
        )
    }

    private fun submitPhotos() {
        // Runs before the selection checks, so Done always returns to the reasons list even with
        // nothing selected.
        reasonsState.update { it.copy(currentScreen = CancelScreen.Reasons) }

        val reasonId = reasonsState.value.selectedReasonId ?: return
        val photoId = reasonsState.value.selectedPhotoId ?: return
        updatePhoto(reasonId, photoId) {
            it.copy(
                cameraMode = MoovCameraMode.Preview
            )
        }
    }

    private fun uploadPhoto(
        imagePath: String,
        reasonId: String,
        photoId: String
    ) {
        // Without image info in the reasons state, no upload starts and the slot keeps its earlier
        // state and path.
        val imageInfo = reasonsState.value.rentCancelImageInfo ?: return
        uploadPhotoUseCase.upload(
            UploadPhotoUseCase.Param(
                file = File(imagePath),
                label = imageInfo.label,
                imageType = imageInfo.key,
                imageDescription = ""
            )
        )
            .onStart { updatePhoto(reasonId, photoId) { it.copy(state = MoovPhotoUploadState.Loading, imagePath = imagePath) } }
            .onEach {
                updatePhoto(reasonId, photoId) {
                    it.copy(state = MoovPhotoUploadState.Success)
                }
            }
            .catch {
                updatePhoto(reasonId, photoId) {
                    it.copy(state = MoovPhotoUploadState.Fail)
                }
            }
            .launchIn(viewModelScope)
    }

    // --- Lifecycle ---
    override fun onCleared() {
        // Closed first so no further effects are queued, then the remaining image files are
        // deleted.
        effectChannel.close()
        deletePhotoFiles()
        super.onCleared()
    }

    // --- Internals ---
    private fun sendEffect(effect: RentCancelEffect) {
        // Sending happens in a coroutine, so callers do not suspend even when the buffer is full.
        viewModelScope.launch { effectChannel.send(effect) }
    }

    private fun showLoading() {
        loadingState.value = true
    }

    private fun hideLoading() {
        loadingState.value = false
    }

    private fun cancelRent() {
        val reasonsUi = reasons.value
        // Nothing is sent when no reason is selected or the selected reason has no id.
        val selected = reasonsUi.selectedReason ?: return
        val reasonId = selected.id ?: return
        // Custom text is sent only for a Custom reason; every other type sends a null description.
        val customReason = reasonsUi.customReasonText.text.takeIf { selected.type == ReasonType.Custom }

        rentalRepository.cancelRental(
            reasonId = reasonId,
            cancelDescription = customReason
        )
            .onStart { showLoading() }
            .onCompletion { hideLoading() }
            .onEach { result ->
                cancelState.update { result }
                // A result without checkout detail ends the flow through an effect carrying its
                // alert, while one with checkout detail switches to the summary screen.
                if (result.checkoutDetail == null) sendEffect(
                    RentCancelEffect.Completed(result.alert)
                )
                else {
                    reasonsState.update { it.copy(currentScreen = CancelScreen.Summary) }
                }
                // Tracking runs for both outcomes, and missing event data counts as false for both
                // flags.
                trackCancelCompleted(
                    reasonId,
                    isFromRoute = result.events?.isStartedWithRouteSuggestion ?: false,
                    isPackage = result.events?.isPackage ?: false
                )
            }
            .catch { error ->
                if (error !is NoRentCancel)
                    // `NoRentCancel` ends the request without an effect, while any other error
                    // shows the generic error.
                    sendEffect(RentCancelEffect.ShowGenericError(error))
            }
            .launchIn(viewModelScope)
    }

    private fun trackCancelCompleted(reasonId: Int, isFromRoute: Boolean, isPackage: Boolean) {
        // Called after every cancel response that this view model receives, with the rent id
        // stored by setRentId, which may be null.
        eventHelper.reportRentalFailure(
            reasonId = reasonId,
            rentId = rentId.value,
            isFromRoute = isFromRoute,
            isPackage = isPackage
        )
    }

    private fun updatePhoto(
        reasonId: String,
        photoId: String,
        transform: (PhotoUiState) -> PhotoUiState
    ) {
        // Builds the new list from a snapshot and writes it back with a map plus, which replaces
        // only that reason's entry. For example, with slots a and b under reason r, changing b
        // keeps a and swaps in the new b. An unknown reason id changes nothing.
        val current = reasonsState.value
        val photos = current.photoStates[reasonId] ?: return
        val updated = photos.map { if (it.stableId == photoId) transform(it) else it }
        reasonsState.update { it.copy(photoStates = current.photoStates + (reasonId to updated)) }
    }

    private fun deletePhotoFiles() {
        // Collects the stored path of every slot of every reason and deletes each existing file,
        // ignoring errors.
        reasonsState.value.photoStates.values
            .flatten()
            .mapNotNull { it.imagePath }
            .forEach { path -> runCatching { File(path).takeIf(File::exists)?.delete() } }
    }

    /**
     * Returns null when either the reason or the photo id is unknown, which makes callers stop
     * early.
     */
    private fun findPhoto(reasonId: String, photoId: String): PhotoUiState? = reasonsState.value
        .photoStates[reasonId]?.firstOrNull { it.stableId == photoId }
}

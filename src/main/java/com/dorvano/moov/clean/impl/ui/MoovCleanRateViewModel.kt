/*
 * Drives a post-rental cleaning rating screen: it loads page info and selectable tags, tracks the
 * star rating, tag choices, comment and up to three photo slots, and sends the feedback. All
 * mutable data lives in one `MutableStateFlow<LocalState>`. That flow is combined with the timer
 * state into the `CleanUiState` the UI observes. One-off UI actions go out through a buffered
 * effect channel. Callers are expected to call `initialize` first, because that call stores the
 * rent id and starts loading the page info.
 */
package com.dorvano.moov.clean.impl.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.camera.shared.domain.model.ImageType
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.camera.shared.domain.model.PhotoUiState
import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase
import com.dorvano.moov.camera.shared.ui.CameraScreenEvent
import com.dorvano.moov.clean.impl.composable.DetailEvent
import com.dorvano.moov.clean.impl.data.model.request.MoovCleaningRateFeedback
import com.dorvano.moov.clean.impl.data.model.request.SendCleaningRateFeedbackRequest
import com.dorvano.moov.clean.impl.data.model.response.NoCleanRateInfo
import com.dorvano.moov.clean.impl.domain.model.MoovCleanRateTagUIModel
import com.dorvano.moov.clean.impl.domain.model.toChipItem
import com.dorvano.moov.clean.impl.domain.repository.CleanRepository
import com.dorvano.moov.clean.shared.MoovCleanEventHelper
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase
import com.dorvano.moov.rate.shared.composable.ChipItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Only the constructor collaborators are injected; the rent id arrives later through `initialize`.
 */
@HiltViewModel
class MoovCleanRateViewModel @Inject constructor(
    private val repository: CleanRepository,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val eventHelper: MoovCleanEventHelper,
    private val timerUseCase: TimerUseCase
) : ViewModel() {

    /**
     * Snapshot of the tag selection and comment for one star value, so switching stars and coming
     * back can restore what was entered.
     */
    data class StarRatingState(
        val selectedSelectionIds: Set<String> = emptySet(),
        val comment: String = ""
    )

    /**
     * Single source of truth for the screen. The derived getters below are recomputed on every
     * read, so they always reflect the current fields.
     */
    data class LocalState(
        val rentId: String = "",
        val title: String = "",
        val textFieldPlaceholder: String = "",
        val starCount: Int = 0,
        val comment: String = "",
        val isCameraActive: Boolean = false,
        val selectedPhotoIndex: Int? = null,
        val photos: List<PhotoUiState> = List(3) { PhotoUiState() },
        val availableSelections: List<MoovCleanRateTagUIModel> = emptyList(),
        val selectedSelectionIds: Set<String> = emptySet(),
        val isTimerCompleted: Boolean = false,
        val hasAttemptedSubmit: Boolean = false,
        val isLoading: Boolean = false,
        val starRatingStates: Map<Int, StarRatingState> = emptyMap()
    ) {
        // Only tags whose `star` set contains the current rating are offered. For example, a tag
        // with star {1,2} shows at 2 stars but not at 4.
        val chips: List<ChipItem>
            get() = availableSelections
                .filter { selection -> selection.star.contains(starCount) }
                .map { it.toChipItem() }

        val hasChips get() = chips.isNotEmpty()

        val selectedTags get() = availableSelections.filter { it.stableId in selectedSelectionIds }

        // A photo is demanded only when some selected tag has `needsPhoto` and no slot has
        // finished uploading.
        val isPhotoRequired get() = selectedTags.any { it.needsPhoto } && !allPhotosUploaded

        // True as soon as at least one slot is in `Success`, not only when every slot is.
        val allPhotosUploaded get() =
            photos.any { it.state == MoovPhotoUploadState.Success }

        val isRatingLow get() = starCount in 1..2

        val hasAvailableTags get() = availableSelections.isNotEmpty()

        val hasRatingIssue get() = isRatingLow || isPhotoRequired

        // True when chips are on offer but nothing is selected and no photo succeeded; `submit`
        // checks this case first.
        val isTagAndPhotoMissing get() = hasChips && !hasSelectedSelections && !allPhotosUploaded

        // A selection is required only for a 1–2 star rating that has chips; every other case
        // passes.
        val isSelectionValid get() = if (isRatingLow && hasChips) hasSelectedSelections else true

        // Submitting needs at least one star and is blocked once the timer has completed.
        val canSubmitRating get() = starCount > 0 && !isTimerCompleted

        // The comment length is measured after trimming. For example, "  ab " trims to 2
        // characters and fails when a comment is required.
        val isCommentValid get() = !isCommentRequired || comment.trim().length >= 3

        val hasSelectedSelections get() = selectedSelectionIds.isNotEmpty()

        val isCommentRequired get() = selectedTags.any { it.needsComment }
    }

    private val stateFlow = MutableStateFlow(LocalState())

    /**
     * `WhileSubscribed(5000)` keeps the combine running for five seconds after the last collector
     * leaves. Until the first emission, collectors see a default `CleanUiState()`.
     */
    internal val uiState: StateFlow<CleanUiState> = combine(stateFlow, timerUseCase.getState()) { state, timer ->
        CleanUiState(
            detailUiState = DetailUiState(
                starCount = state.starCount,
                matchingSelections = state.chips,
                selectedSelectionIds = state.selectedSelectionIds,
                comment = state.comment,
                isTextFieldVisible = state.isCommentRequired,
                isSubmitButtonEnabled = state.canSubmitRating,
                photoStates = state.photos,
                title = state.title,
                isRatingSectionVisible = state.hasAvailableTags,
                isPhotoSectionVisible = state.hasRatingIssue,
                textFieldPlaceholder = state.textFieldPlaceholder,
                hasAttemptedSubmit = state.hasAttemptedSubmit
            ),
            photoUiState = state.selectedPhotoIndex?.let { index ->
                state.photos.getOrNull(index)
            },
            isCameraPreviewOn = state.isCameraActive,
            timeText = timer.timeText,
            isLoading = state.isLoading
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CleanUiState())

    /**
     * The buffer lets effects queue while no collector is attached. `receiveAsFlow` hands each
     * effect to a single collector.
     */
    private val effectChannel = Channel<CleanEffect>(Channel.BUFFERED)
    internal val effects = effectChannel.receiveAsFlow()

    /**
     * The rent id must be stored before anything else, because `sendFeedback` later reads it from
     * state.
     */
    fun initialize(rentId: String, isSourceFromButton: Boolean) {
        stateFlow.update { it.copy(rentId = rentId) }

        loadPageInfo()
        startTimer()
        logSource(isSourceFromButton)
    }

    fun onDetailEvent(event: DetailEvent) {
        when (event) {
            // The close effect is sent first, then the event helper is reset.
            DetailEvent.OnCloseClicked -> {
                sendEffect(CleanEffect.OnCloseDetail)
                eventHelper.reset()
            }
            DetailEvent.OnSubmitButtonClicked -> submit()
            is DetailEvent.OnPhotoClicked -> onPhotoClicked(event.index)
            is DetailEvent.OnPhotoDeleteClicked -> deletePhoto(event.index)
            is DetailEvent.OnRatingChanged -> updateRating(event.rating)
            is DetailEvent.OnCommentChanged -> updateComment(event.value)
            is DetailEvent.OnSelectionClicked -> toggleSelection(event.stableId)
        }
    }

    fun onCameraEvent(event: CameraScreenEvent) {
        when (event) {
            CameraScreenEvent.OnBack,
            CameraScreenEvent.OnCloseClicked -> stateFlow.update { it.copy(isCameraActive = false) }
            is CameraScreenEvent.OnImageCaptured -> onImageCaptured(event.imagePath)
            // Delete from the camera screen acts on whichever slot opened the camera; it does
            // nothing when no slot is selected.
            CameraScreenEvent.OnDeleteClicked -> stateFlow.value.selectedPhotoIndex?.let(::deletePhoto)
            CameraScreenEvent.OnDoneClicked -> onDone()
            is CameraScreenEvent.OnCaptureError -> {}
        }
    }

    /**
     * The float rating is truncated, so 3.7 becomes 3. Re-selecting the same star count returns
     * early and leaves the selections untouched.
     */
    fun updateRating(rating: Float) {
        val newRating = rating.toInt()
        val currentState = stateFlow.value

        if (newRating == currentState.starCount) return

        stateFlow.update {
            // Work done at 0 stars is not saved, because no rating has been chosen yet.
            val stateToSave = if (currentState.starCount > 0) {
                StarRatingState(
                    selectedSelectionIds = it.selectedSelectionIds,
                    comment = it.comment
                )
            } else null

            val newStarRatingStates = if (stateToSave != null) {
                it.starRatingStates + (currentState.starCount to stateToSave)
            } else {
                it.starRatingStates
            }

            val restoredState = newStarRatingStates[newRating]

            val newAvailableSelections = it.availableSelections
                .filter { selection -> selection.star.contains(newRating) }

            // Restored ids are limited to tags valid for the new rating. For example, entries
            // saved at 2 stars come back only when the rating returns to 2 and the tags still
            // include that star.
            val restoredSelectionIds = restoredState?.selectedSelectionIds
                ?.intersect(newAvailableSelections.map { selection -> selection.stableId }.toSet())
                ?: emptySet()

            val restoredComment = restoredState?.comment ?: ""

            // Switching stars clears the submit-attempt flag, so validation hints reset for the
            // new rating.
            it.copy(
                starCount = newRating,
                selectedSelectionIds = restoredSelectionIds,
                comment = restoredComment,
                hasAttemptedSubmit = false,
                starRatingStates = newStarRatingStates
            )
        }
    }

    /**
     * The slot index is recorded even when it is out of range. The camera and delete events then
     * target that index.
     */
    fun onPhotoClicked(index: Int) {
        stateFlow.update { it.copy(selectedPhotoIndex = index) }
        val photo = stateFlow.value.photos.getOrNull(index) ?: return

        when (photo.state) {
            // A failed slot with a stored path retries the upload in place instead of opening the
            // camera. Any other state reopens the camera.
            MoovPhotoUploadState.Fail -> photo.imagePath?.let { uploadPhoto(it, index) }
            MoovPhotoUploadState.Idle,
            MoovPhotoUploadState.Loading,
            MoovPhotoUploadState.Success -> stateFlow.update { it.copy(isCameraActive = true) }
        }
    }

    fun onImageCaptured(imagePath: String) {
        // A capture is ignored unless a slot was selected first through `onPhotoClicked`.
        val index = stateFlow.value.selectedPhotoIndex ?: return
        updatePhoto(index) { it.copy(cameraMode = MoovCameraMode.Preview) }
        uploadPhoto(imagePath, index)
    }

    /**
     * Slots with no image path are left untouched. File deletion errors are swallowed, so the slot
     * is reset to Idle with the camera mode either way.
     */
    fun deletePhoto(index: Int) {
        val photo = stateFlow.value.photos.getOrNull(index) ?: return
        val path = photo.imagePath ?: return
        runCatching {
            File(path).takeIf(File::exists)?.delete()
        }
        updatePhoto(index) {
            it.copy(
                state = MoovPhotoUploadState.Idle,
                imagePath = null,
                cameraMode = MoovCameraMode.Camera
            )
        }
    }

    /**
     * Every photo change goes through here. An out-of-range index leaves the list unchanged while
     * still writing a copy back.
     */
    fun updatePhoto(index: Int, transform: (PhotoUiState) -> PhotoUiState) {
        stateFlow.update {
            val updated = it.photos.toMutableList()
            updated.getOrNull(index)?.let { updated[index] = transform(it) }
            it.copy(photos = updated)
        }
    }

    fun setPhotoStatus(index: Int, status: MoovPhotoUploadState) {
        updatePhoto(index) { photo ->
            photo.copy(state = status)
        }
    }

    /**
     * The path is stored together with the Loading state, so a later failure keeps the path
     * available for the retry in `onPhotoClicked`.
     */
    fun uploadPhoto(path: String, index: Int) {
        updatePhoto(index) {
            it.copy(
                state = MoovPhotoUploadState.Loading,
                imagePath = path,
            )
        }

        // Each emission from the upload marks the slot Success, and an exception marks it Fail.
        // The collection runs in `viewModelScope`, so it is cancelled when the ViewModel is
        // cleared.
        uploadPhotoUseCase
            .upload(
                UploadPhotoUseCase.Param(
                    File(path),
                    "rating",
                    ImageType.clean.value,
                    "cleaning_rating"
                )
            )
            .onEach { setPhotoStatus(index, MoovPhotoUploadState.Success) }
            .catch { setPhotoStatus(index, MoovPhotoUploadState.Fail) }
            .launchIn(viewModelScope)
    }

    /**
     * The camera is hidden first, then the selected slot is switched to preview mode.
     */
    fun onDone() {
        stateFlow.update {
            it.copy(
                isCameraActive = false,
            )
        }

        stateFlow.value.selectedPhotoIndex?.let { index ->
            updatePhoto(index) { photo ->
                photo.copy(cameraMode = MoovCameraMode.Preview)
            }
        }
    }

    /**
     * The new selection is saved under the current star count right away, so `updateRating` can
     * restore it later.
     */
    fun toggleSelection(stableId: String) {
        stateFlow.update {
            val current = it.selectedSelectionIds.toMutableSet()
            if (stableId in current) current.remove(stableId) else current.add(stableId)

            val newStarRatingStates = it.starRatingStates + (it.starCount to StarRatingState(
                selectedSelectionIds = current,
                comment = it.comment
            ))

            val selectedTags = it.availableSelections.filter { selection -> selection.stableId in current }
            val isCommentRequired = selectedTags.any { tag -> tag.needsComment }

            it.copy(
                selectedSelectionIds = current,
                comment = if (isCommentRequired) it.comment else "",
                hasAttemptedSubmit = false,
                starRatingStates = newStarRatingStates
            )
        }
    }

    /**
     * Each keystroke also refreshes the snapshot for the current star, keeping it in step with the
     * visible text.
     */
    fun updateComment(comment: String) {
        stateFlow.update {
            it.copy(
                comment = comment,
                starRatingStates = it.starRatingStates + (it.starCount to StarRatingState(
                    selectedSelectionIds = it.selectedSelectionIds,
                    comment = comment
                ))
            )
        }
    }

    /**
     * The flag is set before validating so the UI can show errors. The checks run in order and at
     * most one outcome fires. When the comment is invalid, no effect is sent and only the flag
     * changes.
     */
    fun submit() {
        stateFlow.update { it.copy(hasAttemptedSubmit = true) }

        val value = stateFlow.value

        when {
            value.isTagAndPhotoMissing -> sendEffect(CleanEffect.OnTagAndPhotoMissing)
            !value.isSelectionValid -> sendEffect(CleanEffect.OnTagMissing)
            value.isPhotoRequired -> sendEffect(CleanEffect.OnPhotoRequiredButMissing)
            value.isCommentValid -> sendFeedback()
        }
    }

    /**
     * `send` runs in a coroutine, so callers never suspend. Once the buffer is full, further
     * effects wait in their own coroutines.
     */
    internal fun sendEffect(effect: CleanEffect) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    /**
     * This extension is declared inside the ViewModel so it can toggle `isLoading` on the shared
     * state. It sets the flag on start and clears it on any completion, including failure.
     */
    fun <T> Flow<T>.withLoading(): Flow<T> {
        return this.onStart { stateFlow.update { it.copy(isLoading = true) } }
            .onCompletion { stateFlow.update { it.copy(isLoading = false) } }
    }

    /**
     * A `NoCleanRateInfo` error is dropped silently. The state then keeps its defaults, with no
     * tags, so the rating section stays hidden.
     */
    fun loadPageInfo() {
        repository.getRateInfoDetail()
            .withLoading()
            .onEach { info ->
                stateFlow.update {
                    it.copy(
                        title = info.title,
                        textFieldPlaceholder = info.commentPlaceholder,
                        availableSelections = info.selectionList
                    )
                }
            }
            .catch { throwable ->
                if (throwable !is NoCleanRateInfo) {
                    sendEffect(CleanEffect.HandleThrowable(throwable))
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The request is built from a state snapshot taken at call time, so later edits do not change
     * what is sent.
     */
    fun sendFeedback() {
        val state = stateFlow.value
        val tags = state.selectedTags.map { it.tag }
        val request = SendCleaningRateFeedbackRequest(
            feedback = MoovCleaningRateFeedback(
                score = state.starCount,
                comment = state.comment
            ),
            rentId = state.rentId,
            tags = tags
        )

        repository.sendRatingFeedback(request)
            .withLoading()
            .onEach { isSuccess ->
                if (isSuccess) {
                    eventHelper.submitRating(
                        star = state.starCount,
                        tags = tags
                    )
                    sendEffect(CleanEffect.OnRatingSendSuccess)
                }
            }
            .catch { throwable ->
                sendEffect(CleanEffect.HandleThrowable(throwable))
            }
            .launchIn(viewModelScope)
    }

    /**
     * The source label reported to the event helper depends only on the flag.
     */
    fun logSource(isSourceFromButton: Boolean) {
        val source = if(isSourceFromButton) "cleaning_button" else "home"
        eventHelper.sendEvent(source)
    }

    /**
     * This only registers the completion callback on the timer use case.
     */
    private fun startTimer() {
        timerUseCase.setOnCompleteListener { onTimerFinished() }
    }

    /**
     * Completing the timer disables submission through `canSubmitRating` and notifies the UI.
     */
    private fun onTimerFinished() {
        stateFlow.update { it.copy(isTimerCompleted = true) }
        sendEffect(CleanEffect.OnTimerComplete)
    }

    /**
     * Captured image files from every slot are deleted, ignoring errors. The effect channel is
     * then closed so collectors of `effects` finish.
     */
    override fun onCleared() {
        stateFlow.value.photos
            .mapNotNull { it.imagePath }
            .forEach { path ->
                runCatching { File(path).takeIf(File::exists)?.delete() }
            }

        effectChannel.close()
        super.onCleared()
    }

    companion object
}

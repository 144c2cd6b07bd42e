/*
 * Runs a vehicle damage-report screen: it loads the damage list for a vehicle id, lets the user
 * pick a damage item, stores the captured photo path and description on that item, and uploads the
 * photo with its label and description. Every piece of screen state is a StateFlow, and most are
 * written through the setter methods rather than derived. The vehicleDamages model is shared
 * mutable state: selection, photo path, description and the uploaded flag are written straight
 * onto its selected item, and flows such as photo status and selected item republish the whole
 * model. setVehicleId should come before loadVehicleDamages, and a damage item must be selected
 * before capture, description or upload have any effect.
 */
package com.dorvano.moov.damage.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.camera.shared.domain.model.ImageType
import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase
import com.dorvano.moov.damage.impl.R
import com.dorvano.moov.damage.impl.domain.model.MoovDamageCameraModeType
import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamageItemUIModel
import com.dorvano.moov.damage.impl.domain.model.MoovVehicleDamagesUIModel
import com.dorvano.moov.damage.impl.domain.usecase.GetVehicleDamagesUseCase
import com.dorvano.moov.damage.impl.presentation.event.MoovDamageLoadingEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageButtonEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageDescriptionEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageErrorPromptEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamagePhotoStatusEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovReportDamageUploadStatusEvent
import com.dorvano.moov.damage.impl.presentation.event.MoovSelectedDamageItemEvent
import com.dorvano.moov.damage.shared.MoovDamageEventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class MoovReportDamageViewModel @Inject constructor(
    private val getVehicleDamagesUseCase: GetVehicleDamagesUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val eventHelper: MoovDamageEventHelper
) : ViewModel() {
    /**
     * Both the damage load and the photo upload toggle this single loading state.
     */
    private val loadingState = MutableStateFlow<MoovDamageLoadingEvent>(MoovDamageLoadingEvent.Idle)
    val loadingStateFlow: StateFlow<MoovDamageLoadingEvent> = loadingState

    private val errorState = MutableStateFlow<MoovReportDamageErrorPromptEvent>(MoovReportDamageErrorPromptEvent.Idle)
    val errorFlow: StateFlow<MoovReportDamageErrorPromptEvent> = errorState

    /**
     * Stays null until setVehicleId is called; the value is passed unchanged to the damage use
     * case.
     */
    private var vehicleId: String? = null
    /**
     * Holds the last non-null model from the load; until one arrives, selection, photo,
     * description and upload calls do nothing because selectedDamageItem is null.
     */
    private var vehicleDamages: MoovVehicleDamagesUIModel? = null
    private val descriptionState = MutableStateFlow<MoovReportDamageDescriptionEvent>(MoovReportDamageDescriptionEvent.Idle)
    private val photoStatusState = MutableStateFlow<MoovReportDamagePhotoStatusEvent>(MoovReportDamagePhotoStatusEvent.Idle)
    val photoStatusFlow: StateFlow<MoovReportDamagePhotoStatusEvent> = photoStatusState

    private var uploadJob: Job? = null
    private val uploadStatusState = MutableStateFlow<MoovReportDamageUploadStatusEvent>(MoovReportDamageUploadStatusEvent.Idle)
    val uploadStatusFlow: StateFlow<MoovReportDamageUploadStatusEvent> = uploadStatusState

    /**
     * The photo status value itself is ignored; each emission of either source re-reads the
     * selected item from vehicleDamages. Changes to an item's photoPath therefore reach the button
     * only when updatePhotoStatus emits. For example, with a captured photo, description "scratch"
     * gives Active, and "   " turns the description Idle, which gives Disable.
     */
    val buttonStateFlow: StateFlow<MoovReportDamageButtonEvent> = photoStatusFlow
        .combine(descriptionState) { _, description ->
            val selectedItem = vehicleDamages?.findSelectedDamage()
            if (selectedItem != null && selectedItem.hasPhotoPath && description is MoovReportDamageDescriptionEvent.Success)
                MoovReportDamageButtonEvent.Active(R.drawable.ga_button_background_normal)
            else
                MoovReportDamageButtonEvent.Disable(R.drawable.ga_button_background_disabled)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MoovReportDamageButtonEvent.Disable(R.drawable.ga_button_background_disabled))

    private val cameraModeState = MutableStateFlow<MoovDamageCameraModeType>(MoovDamageCameraModeType.CAMERA_MODE)
    val cameraModeFlow: StateFlow<MoovDamageCameraModeType> = cameraModeState

    private val selectedItemState = MutableStateFlow<MoovSelectedDamageItemEvent>(MoovSelectedDamageItemEvent.Idle)
    val selectedItemFlow: StateFlow<MoovSelectedDamageItemEvent> = selectedItemState

    private val damageEventState = MutableStateFlow<MoovReportDamageEvent>(MoovReportDamageEvent.Empty)
    val damageEventFlow: StateFlow<MoovReportDamageEvent> = damageEventState

    private var photoSource: String? = null
    private val flashModeState = MutableStateFlow(0)
    val flashModeFlow: StateFlow<Int> = flashModeState

    fun showLoading() {
        loadingState.value = MoovDamageLoadingEvent.Loading
    }

    fun hideLoading() {
        loadingState.value = MoovDamageLoadingEvent.Idle
    }

    fun showWarningPrompt() {
        // Passing through Idle makes the Warning assignment a change of value even when the prompt
        // already holds Warning.
        errorState.value = MoovReportDamageErrorPromptEvent.Idle
        errorState.value = MoovReportDamageErrorPromptEvent.Warning
    }

    /**
     * The path is stored only if an item is selected; republishing photo status is what lets the
     * button state pick up the new path.
     */
    fun onPhotoCaptured(path: String) {
        selectedDamageItem?.photoPath = path
        cameraModeState.value = MoovDamageCameraModeType.PREVIEW_MODE
        updatePhotoStatus()
    }

    /**
     * Null emissions are skipped and the previous model kept. Because onCompletion sits before
     * catch, loading is hidden on normal end and on failure, and the empty catch then swallows the
     * error.
     */
    fun loadVehicleDamages() {
        getVehicleDamagesUseCase.observeVehicleDamages(vehicleId)
            .onStart { showLoading() }
            .onCompletion { hideLoading() }
            .onEach {
                it?.let { vehicleDamages ->
                    this@MoovReportDamageViewModel.vehicleDamages = vehicleDamages
                    damageEventState.emit(MoovReportDamageEvent.DamageDataLoaded(vehicleDamages))
                }
            }.catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Matches the first damage whose label equals damageType exactly; no model, no match or
     * isDamaged false all give false.
     */
    fun isDamageTypeReported(damageType: String): Boolean {
        val isSelected: Boolean = vehicleDamages?.damages?.find {
            it.label == damageType
        }?.isDamaged ?: false
        return isSelected
    }

    fun setVehicleId(vehicleId: String?) {
        this.vehicleId = vehicleId
    }

    /**
     * The model decides what selection means; afterwards the whole model, not just the item, is
     * published.
     */
    fun selectDamageType(damageType: String) {
        vehicleDamages?.selectDamage(damageType = damageType)
        publishSelectedItem()
    }

    fun getErrorPrompt(): StateFlow<MoovReportDamageErrorPromptEvent> = errorFlow

    fun getLoadingState(): StateFlow<MoovDamageLoadingEvent> = loadingStateFlow

    fun getButtonState(): StateFlow<MoovReportDamageButtonEvent> = buttonStateFlow

    fun getFlashModeState(): StateFlow<Int> = flashModeFlow

    /**
     * Null when no model is loaded or no item is selected.
     */
    fun getSelectedItemFlag() = selectedDamageItem?.isUploaded

    fun getCameraMode(): StateFlow<MoovDamageCameraModeType> = cameraModeFlow

    fun getFlashMode() = flashModeState.value

    /**
     * Recomputed on every read, so it always reflects the model's current selection at the moment
     * of access.
     */
    val selectedDamageItem: MoovVehicleDamageItemUIModel?
        get() = vehicleDamages?.findSelectedDamage()

    fun getUploadStatus(): StateFlow<MoovReportDamageUploadStatusEvent> = uploadStatusFlow

    fun getPhotoStatus(): StateFlow<MoovReportDamagePhotoStatusEvent> = photoStatusFlow

    fun getDamageEvent(): StateFlow<MoovReportDamageEvent> = damageEventFlow

    fun getSelectedItem(): StateFlow<MoovSelectedDamageItemEvent> = selectedItemFlow

    /**
     * Loading, error, description, flash mode and the damage model are left as they are.
     */
    fun resetState() {
        uploadStatusState.value = MoovReportDamageUploadStatusEvent.Idle
        selectedItemState.value = MoovSelectedDamageItemEvent.Idle
        photoStatusState.value = MoovReportDamagePhotoStatusEvent.Idle
        cameraModeState.value = MoovDamageCameraModeType.CAMERA_MODE
    }

    fun setCameraMode(cameraModeType: MoovDamageCameraModeType) {
        cameraModeState.value = cameraModeType
    }

    fun publishSelectedItem() {
        selectedItemState.value = MoovSelectedDamageItemEvent.DataLoaded(vehicleDamages)
    }

    fun setDescription(text: String) {
        // Blank input such as "  " resets the description state and keeps whatever description the
        // item already had; non-blank input is stored untrimmed.
        if (text.trim().isNotEmpty()) {
            selectedDamageItem?.damageDescription = text
            descriptionState.value = MoovReportDamageDescriptionEvent.Success(text)
        } else {
            descriptionState.value = MoovReportDamageDescriptionEvent.Idle
        }
    }

    fun setPhotoSource(source: String?) {
        // Kept so that a successful upload can report its page view with this source.
        photoSource = source
        eventHelper.trackSource(source)
    }

    // Moves to the next flash mode: 0 -> 2, 1 -> 0, 2 -> 1
    fun cycleFlashMode(currentFlashMode: Int) {
        // Values outside 0 to 2 leave the flash mode unchanged.
        when (currentFlashMode) {
            0 -> flashModeState.value = 2
            1 -> flashModeState.value = 0
            2 -> flashModeState.value = 1
        }
    }

    fun updatePhotoStatus() {
        // Setting Idle before Completed makes the state change even though Completed carries the
        // same model reference each time.
        photoStatusState.value = MoovReportDamagePhotoStatusEvent.Idle
        photoStatusState.value = MoovReportDamagePhotoStatusEvent.Completed(uiModel = vehicleDamages)
    }

    fun uploadDamage() {
        // A previous launch is cancelled before a new one starts.
        uploadJob?.cancel()
        uploadJob =
            viewModelScope.launch {
                showLoading()
                selectedDamageItem?.let {
                    // Without a selected item or a photo path, nothing is uploaded.
                    val photoPath = it.photoPath ?: return@launch
                    val file = File(photoPath)
                    uploadPhotoUseCase.upload(
                        UploadPhotoUseCase.Param(
                            file = file,
                            label = it.label,
                            imageType = ImageType.damage.value,
                            imageDescription = it.damageDescription
                        )
                    ).onEach {
                        // Each emission from the upload flow counts as success; the error prompt
                        // passes through Idle so that Successful is a change of value.
                        errorState.value = MoovReportDamageErrorPromptEvent.Idle
                        errorState.value = MoovReportDamageErrorPromptEvent.Successful
                        // Marks whichever item is selected when the result arrives.
                        selectedDamageItem?.isUploaded = true
                        uploadStatusState.value = MoovReportDamageUploadStatusEvent.Success
                        eventHelper.trackPageView(photoSource)
                    }.catch {
                        // After Fail, the status is set straight back to Idle, so the stored value
                        // ends as Idle, ready for another attempt.
                        selectedDamageItem?.isUploaded = false
                        uploadStatusState.value = MoovReportDamageUploadStatusEvent.Fail
                        uploadStatusState.value = MoovReportDamageUploadStatusEvent.Idle
                    }.onCompletion {
                        // Runs after success, failure or cancellation of the upload flow.
                        hideLoading()
                    }.launchIn(viewModelScope)
                }
            }
    }

    fun discardPhoto() {
        uploadJob?.cancel()

        // The path is cleared only if the file existed and was deleted; a path whose file is
        // already gone stays set, so hasPhotoPath remains true.
        if (selectedDamageItem?.hasPhotoPath == true) {
            val file = File(selectedDamageItem?.photoPath.orEmpty())
            if (file.exists()) {
                file.delete()
                selectedDamageItem?.photoPath = null
            }
        }

        // Republishing photo status lets the button state re-check the item after the photo is
        // removed, and the screen then returns to the camera.
        updatePhotoStatus()
        cameraModeState.value = MoovDamageCameraModeType.CAMERA_MODE
    }
}

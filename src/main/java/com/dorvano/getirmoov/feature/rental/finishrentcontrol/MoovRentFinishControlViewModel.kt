/*
 * Drives the end-of-rental check screen: photographing the vehicle, recording where it was parked,
 * and finishing the rental. On creation it loads the photo checklist, a
 * MoovFinishRentDetailUIModel held in finishRentDetail, which is the one mutable model that
 * capture, upload, delete and navigation calls change before re-emitting it through
 * imageLabelEvent. Parking input lives in lastLocation and is validated before the complete button
 * is enabled. Two derived flows, buttonStatus and loadingStatusEvent, are combined from these
 * sources. After sendVehicleLastDirection succeeds with every photo uploaded, the finish-info
 * alert is requested, and finishRent then sends the location, the QR code and the last returned
 * state to the backend.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol

import androidx.camera.core.ImageCapture
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.getirmoov.data.model.request.rent.MoovSendVehicleLastDirectionRequest
import com.dorvano.getirmoov.data.model.response.rental.NoVehicleLastDirection
import com.dorvano.getirmoov.domain.mapper.MoovAlertToGetirPromptMapper
import com.dorvano.getirmoov.domain.model.rental.MoovFinishRentDetailUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleImageItemUIModel
import com.dorvano.getirmoov.domain.usecase.rental.FinishRentUseCase
import com.dorvano.getirmoov.domain.usecase.rental.GetFinishRentInfoUseCase
import com.dorvano.getirmoov.domain.usecase.rental.GetImageLabelsUseCase
import com.dorvano.getirmoov.domain.usecase.rental.SendVehicleLastDirectionUseCase
import com.dorvano.getirmoov.domain.usecase.rental.UploadPhotoUseCase
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovDirectionResponseEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentInfoEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentLoadingEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentLoadingStatusEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovFinishRentLottieStatusEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovImageLabelEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.event.MoovRentControlCompleteButtonEvent
import com.dorvano.getirmoov.feature.rental.finishrentcontrol.vehicledetail.composable.LastLocationEvent
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.locationservices.LocationService
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class MoovRentFinishControlViewModel @Inject constructor(
    private val getImageLabelsUseCase: GetImageLabelsUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val sendVehicleLastDirectionUseCase: SendVehicleLastDirectionUseCase,
    private val getFinishRentInfoUseCase: GetFinishRentInfoUseCase,
    private val finishRentUseCase: FinishRentUseCase,
    private val locationService: LocationService,
    private val moovEventHelper: MoovEventHelper
) : ViewModel() {

    /**
     * Set by the caller; in this class it is only passed to the photo-uploaded tracking event.
     */
    var rentId: String? = null
    var vehicleId: String? = null
    /**
     * The shared checklist model, null until getImageLabels succeeds; every photo operation
     * mutates it in place and then re-emits it.
     */
    private var finishRentDetail: MoovFinishRentDetailUIModel? = null
    /**
     * The state string from the previous finish response, sent back on the next finish request; it
     * is null before the first response.
     */
    private var finishState: String? = null
    /**
     * Filled only when a finish response has the "customer_service" state, so it keeps its last
     * value otherwise.
     */
    var customerServiceNumber: String? = null
        private set

    /**
     * Null while the checklist has not loaded; otherwise it is whatever item the detail model
     * marks as current.
     */
    val currentItem: MoovVehicleImageItemUIModel?
        get() = finishRentDetail?.getCurrentItem()

    /**
     * Starts the checklist request as soon as the view model is created, so the screen needs no
     * separate load call.
     */
    init {
        getImageLabels()
    }

    private val _loadingEvent = MutableStateFlow<MoovFinishRentLoadingEvent>(MoovFinishRentLoadingEvent.Idle)
    val loadingEvent: StateFlow<MoovFinishRentLoadingEvent> = _loadingEvent

    private val _imageLabelEvent = MutableStateFlow<MoovImageLabelEvent>(MoovImageLabelEvent.Idle)
    val imageLabelEvent: StateFlow<MoovImageLabelEvent> = _imageLabelEvent

    private val _finishRentEvent = MutableStateFlow<MoovFinishRentEvent>(MoovFinishRentEvent.Idle)
    val finishRentEvent: StateFlow<MoovFinishRentEvent> = _finishRentEvent

    private val _directionEvent = MutableStateFlow<MoovDirectionResponseEvent>(MoovDirectionResponseEvent.Idle)
    /**
     * Holds the finish-info prompt; it is set by getFinishRentInfo and cleared or replaced through
     * setRentFinishInfo.
     */
    private val _infoEvent = MutableStateFlow<MoovFinishRentInfoEvent>(MoovFinishRentInfoEvent.Idle)

    private val _lottieEvent = MutableStateFlow<MoovFinishRentLottieStatusEvent>(MoovFinishRentLottieStatusEvent.Idle)
    val lottieEvent: StateFlow<MoovFinishRentLottieStatusEvent> = _lottieEvent

    private val _flashMode = MutableStateFlow(ImageCapture.FLASH_MODE_AUTO)
    val flashMode: StateFlow<Int> = _flashMode

    /**
     * A synchronous snapshot for callers, such as a camera setup, that need the flash mode without
     * collecting.
     */
    val flashModeValue: Int
        get() = _flashMode.value

    private val _lastLocation = MutableStateFlow(LastLocationUiState())
    val lastLocation: StateFlow<LastLocationUiState> = _lastLocation.asStateFlow()

    /**
     * Buffered one-shot effects; with receiveAsFlow each effect reaches a single collector once
     * instead of being replayed like state.
     */
    private val _effects = Channel<RentFinishEffect>(Channel.BUFFERED)
    val effects: Flow<RentFinishEffect> = _effects.receiveAsFlow()

    /**
     * The order of the branches below sets priority. Either lottie animation hides all loading,
     * for example Idle while the door-lock lottie plays, even if the direction call is still
     * Loading. A pending direction call shows Loading only while no lottie is active, and a
     * finish-info prompt beats the photo checks.
     */
    val loadingStatusEvent: StateFlow<MoovFinishRentLoadingStatusEvent> = combine(
        imageLabelEvent,
        _directionEvent,
        _infoEvent,
        lottieEvent
    ) { imageLabel, direction, info, lottie ->
        when {
            lottie is MoovFinishRentLottieStatusEvent.ActivateDoorLockLottie -> MoovFinishRentLoadingStatusEvent.Idle
            lottie is MoovFinishRentLottieStatusEvent.ActivateCompleteRentLottie -> MoovFinishRentLoadingStatusEvent.Idle
            direction is MoovDirectionResponseEvent.Loading && lottie is MoovFinishRentLottieStatusEvent.Idle -> MoovFinishRentLoadingStatusEvent.Loading
            info is MoovFinishRentInfoEvent.Completed -> MoovFinishRentLoadingStatusEvent.Completed(info.popup)
            // A side effect happens inside the combine: whenever this branch is evaluated with all
            // taken photos uploaded, tracking fires and the finish-info alert is requested again.
            // This runs only while the flow has subscribers.
            imageLabel is MoovImageLabelEvent.DataLoaded && direction is MoovDirectionResponseEvent.Success -> {
                val currentDetail = imageLabel.finishRentDetail
                if (currentDetail != null && currentDetail.isAllTakenPhotosUploaded()) {
                    moovEventHelper.trackFinishRentPhotoUploaded(rentId)
                    getFinishRentInfo()
                    MoovFinishRentLoadingStatusEvent.WaitingRentFinishInfoResult
                } else {
                    MoovFinishRentLoadingStatusEvent.Loading
                }
            }

            else -> MoovFinishRentLoadingStatusEvent.Idle
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        MoovFinishRentLoadingStatusEvent.Idle
    )

    /**
     * Unselected is never valid. For street parking the trimmed direction must have at least six
     * characters: "  abc12 " trims to five and fails. For mall parking the floor or colour and the
     * colon must both be non-blank, and the mall description is not checked.
     */
    private fun isLocationValid(locationState: LastLocationUiState): Boolean {
        return when (locationState.inputType) {
            ParkingLocationType.Unselected -> false
            ParkingLocationType.StreetParkingLot -> {
                locationState.direction.trim().length >= 6
            }
            ParkingLocationType.AvmParkingLot -> {
                (locationState.floorOrColor.trim().isNotEmpty() &&
                        locationState.colon.trim().isNotEmpty())
            }
        }
    }

    /**
     * imageLabelEvent serves only as a re-evaluation trigger; the photo checks read the
     * finishRentDetail field directly.
     */
    val buttonStatus: StateFlow<MoovRentControlCompleteButtonEvent> = combine(
        _lastLocation,
        imageLabelEvent
    ) { locationState, _ ->
        when {
            // Missing required photos win over everything and keep the button in its Initial look.
            // With no detail loaded, this branch and the upload branch are skipped, so a valid
            // location still ends as Disabled.
            finishRentDetail != null && !finishRentDetail!!.isAllRequiredPhotosTaken() -> {
                MoovRentControlCompleteButtonEvent.Initial()
            }
            !isLocationValid(locationState) -> {
                MoovRentControlCompleteButtonEvent.Disabled()
            }
            finishRentDetail != null && finishRentDetail!!.isAllTakenPhotosUploaded() -> {
                MoovRentControlCompleteButtonEvent.Completed()
            }
            else -> {
                MoovRentControlCompleteButtonEvent.Disabled()
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = MoovRentControlCompleteButtonEvent.Initial()
    )

    /**
     * Reads the stateIn value, which stays Initial until buttonStatus has been collected at least
     * once.
     */
    val buttonStatusValue: MoovRentControlCompleteButtonEvent get() = buttonStatus.value

    /**
     * Every alert passed here is mapped with the fixed action type 14.
     */
    fun mapAlertToPrompt(alertUIModel: MoovAlertUIModel): GetirPrompt {
        return MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(actionType = 14, alert = alertUIModel)
    }

    fun clearState() {

    }

    /**
     * A null popup puts the info state back to Idle, so a shown finish-info prompt is not shown again.
     */
    fun setRentFinishInfo(popup: GetirPrompt?) {
        _infoEvent.value = popup?.let { MoovFinishRentInfoEvent.Completed(it) } ?: MoovFinishRentInfoEvent.Idle
    }

    /**
     * Each location emission starts its own finish request. If the location flow throws, one
     * request is sent with 0.0, 0.0 as coordinates, and a null QR code is sent as an empty string.
     */
    fun finishRent(qrCode: String?) {
        locationService.locationUpdates()
            .onEach { location ->
                finishRentFlow(latitude = location.latitude, longitude = location.longitude, qrCode = qrCode.orEmpty())
            }
            .catch {
                finishRentFlow(latitude = 0.0, longitude = 0.0, qrCode = qrCode.orEmpty())
            }
            .launchIn(viewModelScope)
    }

    /**
     * Cycles OFF to ON to AUTO and back to OFF; any other value leaves the flash mode unchanged.
     */
    fun cycleFlashMode(currentFlashMode: Int) {
        when (currentFlashMode) {
            ImageCapture.FLASH_MODE_OFF -> _flashMode.value = ImageCapture.FLASH_MODE_ON
            ImageCapture.FLASH_MODE_ON -> _flashMode.value = ImageCapture.FLASH_MODE_AUTO
            ImageCapture.FLASH_MODE_AUTO -> _flashMode.value = ImageCapture.FLASH_MODE_OFF
        }
    }

    fun checkFilePath(filePath: String) {

    }

    /**
     * The detail model moves its own pointer to the next item; the refresh makes observers redraw
     * with the new current item.
     */
    fun goToNextItem() {
        finishRentDetail?.getNextItemIfAvailable()
        refreshImageLabels()
    }

    /**
     * Does nothing when there is no current item or it has no image path. Otherwise it deletes the
     * file, resets the item to no path and Idle upload state, and shows it again so the camera
     * view returns.
     */
    fun deleteCurrentImage() {
        val currentImage = currentItem ?: return
        currentImage.imagePath?.let { path ->
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            currentImage.imagePath = null
            currentImage.imageUploadState = MoovPhotoUploadState.Idle
            showItem(itemUIModel = currentImage)
        }
    }
    /**
     * Unlike deleteCurrentImage, the reset goes through the detail model, which clears the item's
     * path and upload state.
     */
    fun deleteItemImage(item: MoovVehicleImageItemUIModel) {
        if (item.isImageAvailable()) {
            val file = File(item.imagePath ?: "")
            if (file.exists()) file.delete()

            finishRentDetail?.resetItemUploadStateAndPath(item)
            refreshImageLabels()
        }
    }

    /**
     * Each event changes a single text field; validation happens in buttonStatus whenever
     * _lastLocation emits.
     */
    fun onLastLocationEvent(event: LastLocationEvent) {
        when (event) {
            is LastLocationEvent.OnColonChange -> {
                _lastLocation.update { it.copy(colon = event.value) }
            }
            is LastLocationEvent.OnDirectionChange -> {
                _lastLocation.update { it.copy(direction = event.value) }
            }
            is LastLocationEvent.OnFloorOrColorChange -> {
                _lastLocation.update { it.copy(floorOrColor = event.value) }
            }
            is LastLocationEvent.OnMallDescriptionChange -> {
                _lastLocation.update { it.copy(mallDescription = event.value) }
            }
        }
    }

    fun onInputTypeChange(type: ParkingLocationType) {
        // Selecting the type that is already active returns early so that the text typed so far is
        // kept.
        if (type == _lastLocation.value.inputType) return
        // A new parking type clears all four text fields, so values typed for the other type
        // cannot carry over.
        _lastLocation.update { it.copy(inputType = type, direction = "", mallDescription = "", floorOrColor = "", colon = "") }
    }

    // Passing through Idle forces the state flow to emit the same detail model again
    private fun refreshImageLabels() {
        _imageLabelEvent.value = MoovImageLabelEvent.Idle
        _imageLabelEvent.value = MoovImageLabelEvent.DataLoaded(finishRentDetail)
    }

    /**
     * The request is built from the current parking input when this is called; later edits do not
     * change a request in flight.
     */
    fun sendVehicleLastDirection() {
        sendVehicleLastDirectionUseCase
            .sendVehicleLastDirection(buildLastDirectionRequest())
            .onStart {
                // Setting the direction event to Loading here makes loadingStatusEvent show
                // Loading, unless a lottie is active.
                _directionEvent.value = MoovDirectionResponseEvent.Loading
                _loadingEvent.value = MoovFinishRentLoadingEvent.Loading
            }.onCompletion {
                _loadingEvent.value = MoovFinishRentLoadingEvent.Idle
            }.onEach { resource ->
                _directionEvent.value =
                    if (resource.status) MoovDirectionResponseEvent.Success else MoovDirectionResponseEvent.Failure
            }.catch { throwable ->
                _directionEvent.value = MoovDirectionResponseEvent.Failure
                // A NoVehicleLastDirection error is recorded as a failure with no error shown; any
                // other throwable also becomes a generic error effect.
                if (throwable is NoVehicleLastDirection) {
                    return@catch
                }
                _effects.send(RentFinishEffect.ShowGenericError(throwable))
            }.launchIn(viewModelScope)
    }

    /**
     * Ignored when the checklist is not loaded. The item is set to Loading and re-emitted before
     * the upload starts, so the photo and a progress state appear at once.
     */
    fun onPhotoCaptured(imagePath: String) {
        finishRentDetail?.getCurrentItem()?.let { selectedItem ->
            selectedItem.imagePath = imagePath
            selectedItem.imageUploadState = MoovPhotoUploadState.Loading

            refreshImageLabels()

            uploadPhoto(
                File(imagePath),
                selectedItem.labelKey,
                selectedItem.imageKey
            )
        }
    }

    /**
     * A door-lock lottie makes loadingStatusEvent Idle, and the general loading event is cleared
     * at the same time.
     */
    fun activateDoorLock() {
        _lottieEvent.value = MoovFinishRentLottieStatusEvent.ActivateDoorLockLottie
        _loadingEvent.value = MoovFinishRentLoadingEvent.Idle
    }

    /**
     * The refresh runs whether or not an item is available; the result tells the caller if one is
     * still left to show.
     */
    fun refreshAndCheckCurrentItem(): Boolean {
        val hasItem = finishRentDetail?.getCurrentItemIfAvailable() != null
        refreshImageLabels()
        return hasItem
    }

    /**
     * The model marks the item as visible, then the Idle-to-DataLoaded pair re-emits the same
     * model, the same way refreshImageLabels does.
     */
    fun showItem(itemUIModel: MoovVehicleImageItemUIModel) {
        finishRentDetail?.setItemVisibleOnScreen(itemUIModel)
        _imageLabelEvent.value = MoovImageLabelEvent.Idle
        _imageLabelEvent.value = MoovImageLabelEvent.DataLoaded(finishRentDetail)
    }

    /**
     * The photo is sent as multipart form data in the "file" part, with the label as a plain-text
     * part; imageType is passed to the use case as a string.
     */
    private fun uploadPhoto(file: File, label: String, imageType: String) {
        viewModelScope.launch {
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val photoFile = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val labelPart = label.toRequestBody("text/plain".toMediaTypeOrNull())
            // The image description part is always sent as an empty text body.
            val imageDescriptionPart = "".toRequestBody("text/plain".toMediaType())

            val response = uploadPhotoUseCase.execute(
                UploadPhotoUseCase.Param(
                    file = photoFile,
                    label = labelPart,
                    imageDescriptionBody = imageDescriptionPart,
                    imageType = imageType
                )
            )
            // Results are matched to items by the label string, not by object, so a later item
            // with the same label would receive this result. A success whose returned model has no
            // label leaves the item unchanged, still in Loading.
            if (response is Resource.Success) {
                val uploadPhotoUIModel = response.data?.model
                if (uploadPhotoUIModel?.label != null) {
                    finishRentDetail?.updateItemUploadSuccessStatusByLabel(label)
                    refreshImageLabels()
                }
            }

            // A failure marks the item with that label as failed and re-emits the checklist so the
            // item can be retaken.
            if (response is Resource.Failure) {
                response.error
                finishRentDetail?.updateItemUploadFailureStatusByLabel(label)
                refreshImageLabels()
            }
        }
    }

    /**
     * Only the fields of the selected parking type are sent, each trimmed; the rest are empty
     * strings. Street parking therefore sends no mall description, even one preloaded from the
     * server.
     */
    private fun buildLastDirectionRequest(): MoovSendVehicleLastDirectionRequest {
        val state = _lastLocation.value

        return when (state.inputType) {
            ParkingLocationType.Unselected -> {
                MoovSendVehicleLastDirectionRequest(
                    direction = "",
                    mallDescription = "",
                    floorOrColor = "",
                    colon = ""
                )
            }

            ParkingLocationType.StreetParkingLot -> {
                MoovSendVehicleLastDirectionRequest(
                    direction = state.direction.trim(),
                    mallDescription = "",
                    floorOrColor = "",
                    colon = ""
                )
            }

            ParkingLocationType.AvmParkingLot -> {
                MoovSendVehicleLastDirectionRequest(
                    direction = "",
                    mallDescription = state.mallDescription.trim(),
                    floorOrColor = state.floorOrColor.trim(),
                    colon = state.colon.trim(),
                )
            }
        }
    }

    private fun finishRentFlow(latitude: Double, longitude: Double, qrCode: String) {
        viewModelScope.launch {
            // The door-lock lottie starts before the request, so loadingStatusEvent switches to
            // Idle during the call.
            _lottieEvent.value = MoovFinishRentLottieStatusEvent.ActivateDoorLockLottie
            val response = finishRentUseCase.execute(
                FinishRentUseCase.Param(
                    lat = latitude,
                    lon = longitude,
                    qrCode = qrCode,
                    state = finishState
                )
            )
            if (response is Resource.Success) {
                // The event goes back to Idle before the new result, as refreshImageLabels does
                // with its pair of assignments.
                _finishRentEvent.value = MoovFinishRentEvent.Idle
                val finishRentModel = response.data?.model
                if (finishRentModel != null) {
                    val state = finishRentModel.state
                    val popup = finishRentModel.popup
                    // The returned state is stored before branching, so even a state not handled
                    // below is sent with the next finish request.
                    finishState = state
                    // A state string outside these four cases changes no event here, so the finish
                    // event stays Idle and the door-lock lottie stays active.
                    when (state) {
                        "success" -> {
                            _finishRentEvent.value = MoovFinishRentEvent.Success(finishRentModel)
                            _lottieEvent.value = MoovFinishRentLottieStatusEvent.ActivateCompleteRentLottie
                        }

                        "general_error" -> {
                            // "general_error" and "qr_code" need a popup. Without one the result
                            // falls back to FailureDefault; with one they are mapped using action
                            // types 26 and 25.
                            _finishRentEvent.value = popup?.let {
                                MoovFinishRentEvent.GeneralError(
                                    MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(
                                        actionType = 26,
                                        alert = it
                                    )
                                )
                            } ?: MoovFinishRentEvent.FailureDefault
                        }

                        "customer_service" -> {
                            customerServiceNumber = finishRentModel.customerServiceNumber
                            _finishRentEvent.value = MoovFinishRentEvent.CustomerService(finishRentModel)
                        }

                        "qr_code" -> {
                            _finishRentEvent.value = popup?.let {
                                MoovFinishRentEvent.CloseWithQR(
                                    MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(
                                        actionType = 25,
                                        alert = it
                                    )
                                )
                            } ?: MoovFinishRentEvent.FailureDefault
                        }
                    }
                } else {
                    // A success response with no model is treated as a default failure.
                    _finishRentEvent.value = MoovFinishRentEvent.FailureDefault
                }
            }
            if (response is Resource.Failure) {
                val error = response.error
                _finishRentEvent.value = MoovFinishRentEvent.Idle
                // An error with errorAction 100 becomes Logout; every other failure is turned into
                // a prompt built from the error.
                if (error.errorAction == 100) {
                    _finishRentEvent.value = MoovFinishRentEvent.Logout
                } else {
                    _finishRentEvent.value = MoovFinishRentEvent.Failure(error.toGetirPromptFromError())
                }
            }
        }
    }

    /**
     * A null alert changes nothing, and errors from the alert flow are dropped. A received alert
     * is mapped with errorAction 3 and negativeAction 4 into the info event, which
     * loadingStatusEvent then reports as Completed.
     */
    private fun getFinishRentInfo() {
        getFinishRentInfoUseCase.getFinishRentAlert().onEach {
            it?.let { alert ->
                _infoEvent.value = MoovFinishRentInfoEvent.Completed(
                    MoovAlertToGetirPromptMapper.mapToActionPopupPrompt(
                        alert,
                        errorAction = 3,
                        negativeAction = 4
                    )
                )
            }
        }.catch { }.launchIn(viewModelScope)
    }

    private fun getImageLabels() {
        viewModelScope.launch {
            // The checklist is always requested for the "inRent" rent state.
            val response = getImageLabelsUseCase.execute(GetImageLabelsUseCase.Param(rentState = "inRent"))
            if (response is Resource.Success) {
                finishRentDetail = response.data?.model
                // The parking fields are prefilled from the last direction stored on the server,
                // and missing values become empty strings. Only direction and mall description are
                // filled, so the parking type stays as it was.
                _lastLocation.update {
                    it.copy(
                        mallDescription = response.data?.model?.lastDirectionMallDescription ?: "",
                        direction = response.data?.model?.lastDirectionLocationDescription ?: ""
                    )
                }
                _imageLabelEvent.value = MoovImageLabelEvent.DataLoaded(finishRentDetail)
            }
            if (response is Resource.Failure) {
                // A failed load becomes a Failure event carrying a prompt built from the error,
                // and finishRentDetail stays null.
                _imageLabelEvent.value = MoovImageLabelEvent.Failure(response.error.toGetirPromptFromError())
            }
        }
    }

    companion object
}

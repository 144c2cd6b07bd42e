/*
 * Runs a driving-licence registration flow: it captures front and back licence photos, uploads
 * them, lets the user edit the returned licence fields, submits the registration, uploads an
 * agreement video and can re-invite the user. Screen state is exposed as StateFlows, while
 * navigation and re-invite outcomes go through SharedFlows that keep no replay. A mutable
 * licenceImageUIModel holds the two photo items, and each change to it is followed by
 * refreshLicenceImageStatus so that collectors and the derived button state see it.
 * uploadDrivingLicenceUIModel holds the form fields; the photo upload response, updateUploadModel
 * and setDate replace it, and updateRegistration and reInviteUser read it. The init block builds
 * the image model before the profile and licence-info requests start.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.domain.mapper.GMUnfinishedProfileStatusBarMapper
import com.dorvano.getirmoov.domain.mapper.MoovAlertToGetirPromptMapper
import com.dorvano.getirmoov.domain.model.completeregistration.MoovCompleteRegistrationState
import com.dorvano.getirmoov.domain.model.completeregistration.MoovLicenceImageItemUIModel
import com.dorvano.getirmoov.domain.model.completeregistration.MoovLicenceImageUIModel
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUploadDrivingLicenceItemUIModel
import com.dorvano.getirmoov.domain.model.completeregistration.MoovUploadDrivingLicenceUIModel
import com.dorvano.getirmoov.domain.usecase.completeregistration.GetDrivingLicenceInfoUseCase
import com.dorvano.getirmoov.domain.usecase.completeregistration.ReInviteUseCase
import com.dorvano.getirmoov.domain.usecase.completeregistration.UpdateRegistrationUseCase
import com.dorvano.getirmoov.domain.usecase.completeregistration.UploadAgreementVideoUseCase
import com.dorvano.getirmoov.domain.usecase.completeregistration.UploadDrivingLicenceUseCase
import com.dorvano.getirmoov.feature.home.event.MoovMainLoadingEvent
import com.dorvano.getirmoov.feature.main.event.MoovProfileStatusEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovAgreementVideoUploadResultEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovCompleteRegisterButtonEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovCompleteRegistrationBarPositionEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovCompleteRegistrationStatusBarEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovDriverLicenceInfoEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovDrivingLicenceResponseEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovLicenceImageStatusEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovRegisterNavigationControlEvent
import com.dorvano.getirmoov.feature.profiletab.event.MoovUpdateRegistrationResultEvent
import com.dorvano.getirmoov.feature.profiletab.event.ReInviteEvent
import com.dorvano.getirmoov.ui.customview.GMUnfinishedProfileStatusBar
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.camera.shared.domain.model.MoovCameraMode
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.profile.shared.MoovProfileProvider
import com.dorvano.moov.profile.shared.NoProfileStatus
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Use cases are called in two styles: execute is a suspending call returning a Resource handled
 * with a when, and invoke returns a Flow collected with launchIn in viewModelScope.
 */
@HiltViewModel
class MoovCompleteRegistrationViewModel @Inject constructor(
    private val uploadDrivingLicenceUseCase: UploadDrivingLicenceUseCase,
    private val drivingLicenceInfoUseCase: GetDrivingLicenceInfoUseCase,
    private val updateRegistrationUseCase: UpdateRegistrationUseCase,
    private val uploadAgreementVideoUseCase: UploadAgreementVideoUseCase,
    private val reInviteUseCase: ReInviteUseCase,
    private val moovEventHelper: MoovEventHelper,
    private val appTempBridge: MoovAppTempBridge,
    private val profileProvider: MoovProfileProvider
) : ViewModel() {
    /**
     * Assigned in initLicenceImages from init; the combine lambda below reads it only once a
     * collector subscribes, which is after construction.
     */
    private lateinit var licenceImageUIModel: MoovLicenceImageUIModel

    /**
     * Stays null until the first profile status emission, so an earlier updateBarPositions call
     * publishes DataLoaded(null).
     */
    private var profileStatusItems: List<MoovProfileStatusItemUIModel>? = null

    /**
     * Read only when a profile status arrives, where it chooses bar position 2 when true and 0
     * when false.
     */
    var unfinishedProfile: Boolean = false

    private val _licenceImageStatus = MutableStateFlow<MoovLicenceImageStatusEvent>(MoovLicenceImageStatusEvent.Idle)
    val licenceImageStatus: StateFlow<MoovLicenceImageStatusEvent> = _licenceImageStatus

    /**
     * Starts with the progress bar visible until setProgressBarVisible changes it.
     */
    private val _statusBar = MutableStateFlow<MoovCompleteRegistrationStatusBarEvent>(MoovCompleteRegistrationStatusBarEvent.ProgressBarState(true))
    val statusBar: StateFlow<MoovCompleteRegistrationStatusBarEvent> = _statusBar

    private val _updateRegistrationStatus = MutableStateFlow<MoovUpdateRegistrationResultEvent>(MoovUpdateRegistrationResultEvent.Idle)
    val updateRegistrationStatus: StateFlow<MoovUpdateRegistrationResultEvent> = _updateRegistrationStatus

    private val _primaryVisible = MutableStateFlow(true)
    val primaryVisible: StateFlow<Boolean> = _primaryVisible

    /**
     * Holds the agreement checkbox state written by setAgreementChecked and combined into
     * completeRegisterButtonState.
     */
    private val _buttonFlag = MutableStateFlow(false)

    /**
     * licenceImageStatus is combined in so that each refreshLicenceImageStatus re-runs
     * isAllPhotosTaken on the in-place-mutated model. Example: both photos taken and box unchecked
     * gives NavigateNextDisabled, checked gives UploadPhotos, and any missing photo gives
     * TakePhoto whatever the box says. WhileSubscribed(5_000) keeps the upstream running for five
     * seconds after the last collector leaves.
     */
    val completeRegisterButtonState: StateFlow<MoovCompleteRegisterButtonEvent> = combine(
        _buttonFlag,
        licenceImageStatus
    ) { agreementChecked, status ->
        when {
            licenceImageUIModel.isAllPhotosTaken() && agreementChecked -> MoovCompleteRegisterButtonEvent.UploadPhotos()
            licenceImageUIModel.isAllPhotosTaken() && !agreementChecked -> MoovCompleteRegisterButtonEvent.NavigateNextDisabled()
            else -> MoovCompleteRegisterButtonEvent.TakePhoto()
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        MoovCompleteRegisterButtonEvent.TakePhoto()
    )
    /**
     * With no collector this returns the last computed value, or TakePhoto if the flow has never
     * been collected.
     */
    val completeRegisterButtonValue: MoovCompleteRegisterButtonEvent
        get() = completeRegisterButtonState.value

    /**
     * Starts true, so the licence button follows only the filled state until
     * setDrivingLicenceChecked(false) is called.
     */
    private val _drivingLicenceFlag = MutableStateFlow(true)

    private val _drivingLicenceFilled = MutableStateFlow(false)

    /**
     * True only when both the checkbox flag and areAllInputsFilled are true; false until
     * collected.
     */
    val drivingLicenceButtonStatus: StateFlow<Boolean> = combine(
        _drivingLicenceFlag,
        _drivingLicenceFilled
    ) { isAgreementChecked, isFilled ->
        isAgreementChecked && isFilled
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        false
    )

    private val _agreementVideoResult = MutableStateFlow<MoovAgreementVideoUploadResultEvent>(MoovAgreementVideoUploadResultEvent.Idle)
    val agreementVideoResult: StateFlow<MoovAgreementVideoUploadResultEvent> = _agreementVideoResult

    /**
     * Written by the screen; uploadAgreementVideo does nothing while it is null, and
     * deleteAgreementVideo clears it.
     */
    var agreementVideoUri: Uri? = null

    private val _cameraMode = MutableStateFlow<MoovCameraMode>(MoovCameraMode.Camera)
    val cameraMode: StateFlow<MoovCameraMode> = _cameraMode

    /**
     * No replay and no buffer, so an event emitted while nothing collects is dropped and emit
     * suspends until the collectors take it.
     */
    private val _navigationControl = MutableSharedFlow<MoovRegisterNavigationControlEvent>()
    val navigationControl: SharedFlow<MoovRegisterNavigationControlEvent> = _navigationControl.asSharedFlow()

    /**
     * Wraps the suspending emit in a coroutine so callers that are not suspending can send
     * navigation events.
     */
    fun emitNavigationControl(event: MoovRegisterNavigationControlEvent) {
        viewModelScope.launch {
            _navigationControl.emit(event)
        }
    }

    /**
     * Stays INITIAL until the photo upload returns a model or updateUploadModel or setDate
     * replaces it; only this class can assign it.
     */
    var uploadDrivingLicenceUIModel: MoovUploadDrivingLicenceUIModel = MoovUploadDrivingLicenceUIModel.INITIAL
        private set

    /**
     * Stays Idle until getDrivingLicenceInfo gets a result.
     */
    private val _drivingLicenceInfo = MutableStateFlow<MoovDriverLicenceInfoEvent>(MoovDriverLicenceInfoEvent.Idle)
    val drivingLicenceInfo: StateFlow<MoovDriverLicenceInfoEvent> = _drivingLicenceInfo

    /**
     * A single shared flag, not a counter: any hideLoading sets Idle even if another request
     * started by this class is still running.
     */
    private val _loading = MutableStateFlow<MoovMainLoadingEvent>(MoovMainLoadingEvent.Idle)
    val loading: StateFlow<MoovMainLoadingEvent> = _loading

    private val _flashMode: MutableStateFlow<Int> = MutableStateFlow(0)
    val flashMode: StateFlow<Int> = _flashMode

    var note = ""

    private val _birthDate = MutableStateFlow("")
    val birthDate: StateFlow<String> = _birthDate

    private val _issueDate = MutableStateFlow("")
    val issueDate: StateFlow<String> = _issueDate

    /**
     * Both bounds are captured once when the view model is built. minBirthDateMillis is that
     * moment moved back 18 calendar years, so a picker limited to it only allows birth dates at
     * least 18 years before construction.
     */
    val todayMillis: Long = Calendar.getInstance().timeInMillis

    val minBirthDateMillis: Long = Calendar.getInstance().apply {
        add(Calendar.YEAR, -18)
    }.timeInMillis

    /**
     * initLicenceImages runs first so that licenceImageUIModel is set before anything else reads
     * it.
     */
    init {
        initLicenceImages()
        observeProfileStatus()
        getDrivingLicenceInfo()
    }

    private fun observeProfileStatus() {
        // Collected for the whole view model lifetime; each emission stores the status list and
        // recomputes the bar positions.
        profileProvider.getProfileStatus()
            .onEach { model ->
                profileStatusItems = model.statusBarList

                // Example: with unfinishedProfile true, items at indices 0 to 2 stay present and
                // index 3 onward are marked missing.
                if (unfinishedProfile) {
                    updateBarPositions(2)
                } else {
                    updateBarPositions(0)
                }
            }.catch {
                // NoProfileStatus is swallowed, so no failure is published for it; in both cases
                // the catch ends the collection.
                if (it !is NoProfileStatus) {
                    _profileStatus.value = MoovProfileStatusEvent.Failure(it)
                }
            }.launchIn(viewModelScope)
    }

    fun showLoading() {
        _loading.value = MoovMainLoadingEvent.Loading
    }

    fun hideLoading() {
        _loading.value = MoovMainLoadingEvent.Idle
    }

    /**
     * Idle until a profile status arrives or after resetBarPosition.
     */
    private val _barPosition =
        MutableStateFlow<MoovCompleteRegistrationBarPositionEvent>(MoovCompleteRegistrationBarPositionEvent.Idle)
    val barPosition: StateFlow<MoovCompleteRegistrationBarPositionEvent> = _barPosition
    private val _profileStatus = MutableStateFlow<MoovProfileStatusEvent>(MoovProfileStatusEvent.Empty)
    val profileStatus: StateFlow<MoovProfileStatusEvent> = _profileStatus
    private val _drivingLicenceResponse =
        MutableStateFlow<MoovDrivingLicenceResponseEvent>(MoovDrivingLicenceResponseEvent.Idle)
    val drivingLicenceResponse: StateFlow<MoovDrivingLicenceResponseEvent> = _drivingLicenceResponse

    /**
     * Exposed as the mutable flow itself; with no replay, a result emitted while nothing collects
     * is lost.
     */
    private val _reInvite = MutableSharedFlow<ReInviteEvent>()
    val reInvite: MutableSharedFlow<ReInviteEvent> = _reInvite

    fun setProgressBarVisible(isVisible: Boolean) {
        _statusBar.value = MoovCompleteRegistrationStatusBarEvent.ProgressBarState(isVisible)
    }


    fun setCameraMode(cameraMode: MoovCameraMode) {
        _cameraMode.value = cameraMode
    }

    /**
     * Delegates the visibility change to the model, then republishes it so the UI and button state
     * update.
     */
    fun showLicenceItem(item: MoovLicenceImageItemUIModel) {
        licenceImageUIModel.setItemVisibleOnScreen(item)
        refreshLicenceImageStatus()
    }

    /**
     * Null when the model has no current item; deleteCurrentImage relies on this to do nothing.
     */
    fun getCurrentLicenceItem(): MoovLicenceImageItemUIModel? = licenceImageUIModel.currentItem

    fun onFilePathSelected(filePath: String) {

    }

    // Cycles the flash mode: 0 -> 2, 1 -> 0, 2 -> 1
    fun cycleFlashMode(currentFlashMode: Int) {
        when (currentFlashMode) {
            0 -> {
                _flashMode.value = 2
            }

            1 -> {
                _flashMode.value = 0
            }

            2 -> {
                _flashMode.value = 1
            }
        }
    }

    fun getFlashMode(): Int {
        return _flashMode.value
    }


    /**
     * Returns at once with no uri. androidx toFile accepts only file-scheme URIs and throws
     * otherwise, before loading is shown. The file is sent under the form field name
     * agreementVideo.
     */
    fun uploadAgreementVideo() {
        val uri = agreementVideoUri ?: return

        val videoFile = uri.toFile()
        val requestFile = videoFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val videoPart = MultipartBody.Part.createFormData(
            "agreementVideo", videoFile.name, requestFile
        )

        showLoading()
        // Reset to Idle first because StateFlow skips values equal to the current one, so a result
        // equal to the previous one is still delivered.
        _agreementVideoResult.value = MoovAgreementVideoUploadResultEvent.Idle

        uploadAgreementVideoUseCase(UploadAgreementVideoUseCase.Param(videoPart)).onEach { alertUIModel ->
            hideLoading()
            // A non-null alert is mapped to a prompt and published as DataLoaded; a null emission
            // publishes FailureDefault.
            if (alertUIModel != null) {
                val prompt = MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(
                    17,
                    null,
                    alertUIModel
                )
                _agreementVideoResult.value = MoovAgreementVideoUploadResultEvent.DataLoaded(prompt)
            } else {
                _agreementVideoResult.value = MoovAgreementVideoUploadResultEvent.FailureDefault
            }
            notifyRegistrationFailure()
        }.catch {
            hideLoading()
            _agreementVideoResult.value = MoovAgreementVideoUploadResultEvent.Failure(it)
        }.launchIn(viewModelScope)
    }

    fun refreshLicenceImageStatus() {
        // Reset to force UI update if the reference is the same but we want to trigger DataLoaded
        _licenceImageStatus.value = MoovLicenceImageStatusEvent.Idle
        // Each refresh also re-runs completeRegisterButtonState, because that flow combines this
        // status.
        _licenceImageStatus.value = MoovLicenceImageStatusEvent.DataLoaded(licenceImageUIModel)
    }

    /**
     * Marks only the item whose index equals side as visible. Example: side 1 hides the front and
     * shows the back; an index outside the list hides both.
     */
    fun setVisibleSide(side: Int) {
        licenceImageUIModel.list.forEachIndexed { index, item ->
            item.isVisibleOnScreen = (index == side)
        }
        refreshLicenceImageStatus()
    }

    fun moveToNextLicenceItem() {
        // A null result from getNextItemIfAvailable sends NavigateBack; the status is refreshed in
        // both cases.
        if (licenceImageUIModel.getNextItemIfAvailable() == null) {
            emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateBack)
        }
        refreshLicenceImageStatus()
    }

    /**
     * dateType 0 reads the birth date and any other value reads the issue date. A stored
     * "dd.MM.yyyy" is split, and the month is turned 0-based for Calendar, so "05.03.1990" gives
     * [5, 2, 1990]. An empty, null or non-three-part string falls back to today. A three-part
     * string with a non-numeric part throws NumberFormatException.
     */
    fun getDateParts(dateType: Int): List<Int> {
        val dateStr = if (dateType == 0) {
            uploadDrivingLicenceUIModel.birthDate?.text
        } else {
            uploadDrivingLicenceUIModel.issueDate?.text
        }

        return if (!dateStr.isNullOrEmpty() && dateStr.split(".").size == 3) {
            val parts = dateStr.split(".")
            listOf(
                parts[0].toInt(), // DATE
                parts[1].toInt() - 1, // MONTH
                parts[2].toInt() // YEAR
            )
        } else {
            val calendar = Calendar.getInstance()
            listOf(
                calendar.get(Calendar.DAY_OF_MONTH), // DATE
                calendar.get(Calendar.MONTH), // MONTH
                calendar.get(Calendar.YEAR) // YEAR
            )
        }
    }

    /**
     * Starts loading before the suspending call. On success with a null model neither the info
     * state nor the loading flag changes; a failure publishes a prompt built from the error and
     * hides loading.
     */
    fun getDrivingLicenceInfo() {
        showLoading()
        viewModelScope.launch {
            when (val result = drivingLicenceInfoUseCase.execute(Unit)) {
                is Resource.Success -> {
                    result.data.model?.let {
                        _drivingLicenceInfo.value = MoovDriverLicenceInfoEvent.DataLoaded(it)
                        hideLoading()
                    }
                }

                is Resource.Failure -> {
                    _drivingLicenceInfo.value = MoovDriverLicenceInfoEvent.Failure(result.error.toGetirPromptFromError())
                    hideLoading()
                }
                is Resource.Loading -> Unit
            }

        }
    }

    fun setPrimaryVisible(isVisible: Boolean) {
        _primaryVisible.value = isVisible
    }

    /**
     * Missing fields become empty strings after trimming. Param arguments are positional: birth
     * date, issue date, licence number, email, first name, citizen id, last name, which is not the
     * order of the locals above, so keep them aligned with Param.
     */
    fun updateRegistration() {
        _loading.value = MoovMainLoadingEvent.Loading
        viewModelScope.launch {
            val userBirthDate = uploadDrivingLicenceUIModel.birthDate?.text?.trim() ?: ""
            val drivingLicenceNumber = uploadDrivingLicenceUIModel.licenceNumber?.text?.trim() ?: ""
            val firstIssueDate = uploadDrivingLicenceUIModel.issueDate?.text?.trim() ?: ""
            val emailAddress = uploadDrivingLicenceUIModel.email?.text?.trim() ?: ""
            val userFirstName = uploadDrivingLicenceUIModel.firstName?.text?.trim() ?: ""
            val userLastName = uploadDrivingLicenceUIModel.lastName?.text?.trim() ?: ""
            val userCitizenId = uploadDrivingLicenceUIModel.identityNumber?.text?.trim() ?: ""

            val params = UpdateRegistrationUseCase.Param(
                userBirthDate,
                firstIssueDate,
                drivingLicenceNumber,
                emailAddress,
                userFirstName,
                userCitizenId,
                userLastName
            )

            when (val result = updateRegistrationUseCase.execute(params)) {
                is Resource.Success -> {
                    val data = result.data
                    // Loading durumunu bitiriyoruz
                    _loading.value = MoovMainLoadingEvent.Idle
                    val model = data.model
                    val getirPrompt = data.getirPrompt

                    if (model != null) {
                        val popup = model.popup
                        // When the server asks for the agreement video, the current form is
                        // republished before navigating to the video step.
                        if (model.continueToAgreementVideo == true) {
                            emitDrivingLicenceResponse()
                            emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateToVideoAgreement)
                        }
                        // A popup is mapped to a prompt, published as DataLoaded, and a popup
                        // event is sent through the event helper; the finished event follows
                        // whenever a model is present.
                        if (popup != null) {
                            val prompt = MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(
                                17,
                                null,
                                popup
                            )
                            _updateRegistrationStatus.value = MoovUpdateRegistrationResultEvent.DataLoaded(prompt)
                            moovEventHelper.showUpdateRegistrationPopup()
                        }
                        moovEventHelper.onUpdateRegistrationFinished()
                    }

                    // Setting Idle right after DataLoaded lets the same prompt be published again
                    // later, since StateFlow drops values equal to the current one.
                    if (getirPrompt != null) {
                        _updateRegistrationStatus.value = MoovUpdateRegistrationResultEvent.DataLoaded(getirPrompt)
                        _updateRegistrationStatus.value = MoovUpdateRegistrationResultEvent.Idle
                    }
                }

                is Resource.Failure -> {
                    val error = result.error
                    // Loading durumunu bitiriyoruz
                    _loading.value = MoovMainLoadingEvent.Idle

                    // The prompt built from the error gets the error's errorAction as its negative
                    // action before being published and reset to Idle.
                    val getirPrompt = error.toGetirPromptFromError()
                    val errorPrompt = getirPrompt.copy(
                        negativeAction = error.errorAction
                    )
                    _updateRegistrationStatus.value = MoovUpdateRegistrationResultEvent.Failure(errorPrompt)
                    _updateRegistrationStatus.value = MoovUpdateRegistrationResultEvent.Idle
                }
                is Resource.Loading -> Unit
            }
        }
    }

    /**
     * Returns null for a null alert; otherwise maps it with code 0 and no second argument.
     */
    fun mapAlertToPrompt(alertUIModel: MoovAlertUIModel?): GetirPrompt? {
        return alertUIModel?.let {
            MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(
                0, null,
                alertUIModel
            )
        }
    }

    /**
     * Tracks the event before showing it; notifyRegistrationFailure uses the same order.
     */
    fun notifyRegistrationSuccess() {
        moovEventHelper.trackRegistrationSuccess()
        moovEventHelper.showRegistrationSuccess()
    }

    fun notifyRegistrationFailure() {
        moovEventHelper.trackRegistrationFailure()
        moovEventHelper.showRegistrationFailure()
    }

    /**
     * Builds exactly two items, index 0 tagged frontImage and index 1 tagged backImage, both
     * hidden and IDLE. uploadPhotos reads list[0] and list[1] and sends these tags as multipart
     * field names, so the list must keep both items in this order.
     */
    private fun initLicenceImages() {
        val state = MoovCompleteRegistrationState.IDLE
        val list = mutableListOf(
            MoovLicenceImageItemUIModel(
                0,
                R.string.gm_completeRegistrationActivity_frontSide,
                "frontImage",
                isVisibleOnScreen = false,
                imageUploadState = state
            ),
            MoovLicenceImageItemUIModel(
                1,
                R.string.gm_completeRegistrationActivity_backSide,
                "backImage",
                isVisibleOnScreen = false,
                imageUploadState = state
            )
        )
        licenceImageUIModel = MoovLicenceImageUIModel(list)
        _licenceImageStatus.value = MoovLicenceImageStatusEvent.DataLoaded(licenceImageUIModel)
    }

    /**
     * Loading is set inside the coroutine before the path check; if either image path is null the
     * coroutine returns with loading still Loading and no request sent.
     */
    fun uploadPhotos() {
        viewModelScope.launch {
            _loading.value = MoovMainLoadingEvent.Loading
            val item0 = licenceImageUIModel.list[0]
            val item1 = licenceImageUIModel.list[1]
            val path0 = item0.imagePath
            val path1 = item1.imagePath

            if (path0 == null || path1 == null) return@launch

            val photo1 = File(path0)
            val photo2 = File(path1)

            val requestBody1 = photo1.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val requestBody2 = photo2.asRequestBody("multipart/form-data".toMediaTypeOrNull())

            val part1 = MultipartBody.Part.createFormData(item0.imageTag, photo1.name, requestBody1)
            val part2 = MultipartBody.Part.createFormData(item1.imageTag, photo2.name, requestBody2)

            when (val result = uploadDrivingLicenceUseCase.execute(
                UploadDrivingLicenceUseCase.Param(
                    part1,
                    part2
                )
            )) {
                is Resource.Success -> {
                    val data = result.data
                    // Loading durumunu bitiriyoruz
                    _loading.value = MoovMainLoadingEvent.Idle

                    val model = data.model
                    if (model != null) {
                        // A returned model marks both photos SUCCESS and replaces the form with
                        // the response, with the email field taken from appTempBridge instead. The
                        // form is then published, the filled state is recomputed, the screen goes
                        // to the licence info step, and the upload and success are tracked.
                        setAllPhotosState(MoovCompleteRegistrationState.SUCCESS)
                        uploadDrivingLicenceUIModel = model.copy(
                            email = MoovUploadDrivingLicenceItemUIModel(
                                appTempBridge.getClientEmail(),
                                false
                            )
                        )
                        emitDrivingLicenceResponse()
                        _drivingLicenceFilled.value = uploadDrivingLicenceUIModel.areAllInputsFilled()
                        emitNavigationControl(MoovRegisterNavigationControlEvent.NavigateToInfoLicence)
                        moovEventHelper.trackLicenceUploaded()
                        notifyRegistrationSuccess()
                    } else {
                        // A success with no model marks both photos FAIL and, when a prompt is
                        // present, publishes it as Failure followed by Idle.
                        _loading.value = MoovMainLoadingEvent.Idle
                        setAllPhotosState(MoovCompleteRegistrationState.FAIL)
                        if (data.getirPrompt != null) {
                            _drivingLicenceResponse.value = MoovDrivingLicenceResponseEvent.Failure(data.getirPrompt!!)
                            _drivingLicenceResponse.value = MoovDrivingLicenceResponseEvent.Idle
                        }
                    }
                }

                is Resource.Failure -> {
                    val error = result.error
                    // A failed request marks both photos FAIL and publishes the error prompt, then
                    // resets to Idle so an equal prompt can appear again.
                    setAllPhotosState(MoovCompleteRegistrationState.FAIL)

                    val prompt = error.toGetirPromptFromError()
                    _drivingLicenceResponse.value = MoovDrivingLicenceResponseEvent.Failure(prompt)
                    _drivingLicenceResponse.value = MoovDrivingLicenceResponseEvent.Idle
                }
                is Resource.Loading -> Unit
            }
        }
    }

    fun setAgreementChecked(isChecked: Boolean) {
        _buttonFlag.value = isChecked
    }

    fun setDrivingLicenceChecked(isChecked: Boolean) {
        _drivingLicenceFlag.value = isChecked
    }

    /**
     * Republishes the current form model; callers use it after the model changes so observers get
     * the latest fields.
     */
    fun emitDrivingLicenceResponse() {
        _drivingLicenceResponse.value = MoovDrivingLicenceResponseEvent.DataLoaded(uploadDrivingLicenceUIModel)
    }

    fun selectFirstAvailableItem() {
        licenceImageUIModel.setVisibleFirstAvailableItem()
        refreshLicenceImageStatus()
    }

    /**
     * Does nothing to the model when there is no current item, but still refreshes the status.
     */
    fun setCurrentImagePath(path: String) {
        licenceImageUIModel.currentItem?.imagePath = path
        refreshLicenceImageStatus()
    }

    fun setAllPhotosState(state: MoovCompleteRegistrationState) {
        licenceImageUIModel.setAllPhotosState(state)
        refreshLicenceImageStatus()
    }

    fun mapToStatusBar(itemUIModel: MoovProfileStatusItemUIModel): GMUnfinishedProfileStatusBar =
        GMUnfinishedProfileStatusBarMapper.mapToStatusBar(itemUIModel)

    /**
     * Marks item i missing when i is greater than statusIndex. Example: statusIndex 0 over three
     * items gives isMissing [false, true, true]; null items publish DataLoaded(null).
     */
    fun updateBarPositions(statusIndex: Int) {
        val updatedList = profileStatusItems?.mapIndexed { i, item ->
            item.copy(isMissing = statusIndex < i)
        }
        _barPosition.value = MoovCompleteRegistrationBarPositionEvent.DataLoaded(updatedList)
    }

    fun resetBarPosition()
    {
        _barPosition.value = MoovCompleteRegistrationBarPositionEvent.Idle
    }

    /**
     * Both checks invert the model's availability checks, so true means that side's image is not
     * available.
     */
    fun isLicenceBackMissing(): Boolean = !licenceImageUIModel.isLicenceBackImageAvailable()

    fun isLicenceFrontMissing(): Boolean = !licenceImageUIModel.isLicenceFrontImageAvailable()

    /**
     * Builds the same trimmed fields as updateRegistration in the same positional order, with
     * permission added last.
     */
    fun reInviteUser(permission: Boolean) {
        val userBirthDate = uploadDrivingLicenceUIModel.birthDate?.text?.trim() ?: ""
        val drivingLicenceNumber = uploadDrivingLicenceUIModel.licenceNumber?.text?.trim() ?: ""
        val firstIssueDate = uploadDrivingLicenceUIModel.issueDate?.text?.trim() ?: ""
        val emailAddress = uploadDrivingLicenceUIModel.email?.text?.trim() ?: ""
        val userFirstName = uploadDrivingLicenceUIModel.firstName?.text?.trim() ?: ""
        val userLastName = uploadDrivingLicenceUIModel.lastName?.text?.trim() ?: ""
        val userCitizenId = uploadDrivingLicenceUIModel.identityNumber?.text?.trim() ?: ""

        val params = ReInviteUseCase.Param(
            userBirthDate,
            firstIssueDate,
            drivingLicenceNumber,
            emailAddress,
            userFirstName,
            userCitizenId,
            userLastName,
            permission
        )
        // onStart shows loading and onCompletion hides it on both success and error. onCompletion
        // sits before catch, so loading is hidden before a Failure is emitted. Each value from the
        // flow becomes a Result event.
        reInviteUseCase(params).onEach {
            _reInvite.emit(ReInviteEvent.Result(it))
        }.onStart {
            showLoading()
        }.onCompletion {
            hideLoading()
        }.catch {
            _reInvite.emit(ReInviteEvent.Failure(it))
        }.launchIn(viewModelScope)
    }

    /**
     * Without a current item or image path nothing happens. Otherwise the file is deleted if it
     * exists, the path is cleared and the item is shown again, while the upload states of the
     * photos stay unchanged.
     */
    fun deleteCurrentImage() {
        val currentItem = getCurrentLicenceItem() ?: return
        currentItem.imagePath?.let {
            val file = File(it)
            if (file.exists()) file.delete()
            currentItem.imagePath = null
            showLicenceItem(currentItem)
        }
    }

    /**
     * An out-of-range side is ignored. A null path becomes File(""), which does not exist, so only
     * the path is cleared. Deleting either side resets both photos to IDLE.
     */
    fun deleteImageAt(side: Int) {
        licenceImageUIModel.list.getOrNull(side)?.let { item ->
            val file = File(item.imagePath ?: "")
            if (file.exists()) file.delete()
            item.imagePath = null
            licenceImageUIModel.setAllPhotosState(MoovCompleteRegistrationState.IDLE)
            refreshLicenceImageStatus()
        }
    }

    /**
     * Recomputes the filled flag from the new model so the licence button follows each edit.
     */
    fun updateUploadModel(uiModel: MoovUploadDrivingLicenceUIModel) {
        uploadDrivingLicenceUIModel = uiModel
        _drivingLicenceFilled.value = uiModel.areAllInputsFilled()
    }

    /**
     * A uri with a null path becomes File(""), so no file is deleted; the uri is cleared in every
     * case.
     */
    fun deleteAgreementVideo() {
        agreementVideoUri?.let { uri ->
            val file = File(uri.path ?: "")
            if (file.exists()) {
                file.delete()
            }
        }
        agreementVideoUri = null
    }

    /**
     * month is 0-based and padded after adding one. Example: year 1990, month 2, day 5 gives
     * "05.03.1990", and month 10 gives "11". This matches the format getDateParts parses.
     */
    fun setDate(dateType: Int, year: Int, month: Int, dayOfMonth: Int) {
        val monthStr = if (month < 9) "0${month + 1}" else "${month + 1}"
        val dayStr = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
        val date = "$dayStr.$monthStr.$year"

        // If the target field is null, its ?.copy keeps it null, so the date is not stored in the
        // model but is still published on the flow.
        if (dateType == 0) {
            updateUploadModel(
                uploadDrivingLicenceUIModel.copy(
                    birthDate = uploadDrivingLicenceUIModel.birthDate?.copy(text = date)
                )
            )
            // Set to an empty string first so that picking the same date again is still emitted,
            // since StateFlow skips equal values.
            _birthDate.value = ""
            _birthDate.value = date
        } else {
            updateUploadModel(
                uploadDrivingLicenceUIModel.copy(
                    issueDate = uploadDrivingLicenceUIModel.issueDate?.copy(text = date)
                )
            )
            _issueDate.value = ""
            _issueDate.value = date
        }
    }

    companion object
}

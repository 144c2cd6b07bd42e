/*
 * Drives a personal-info step that collects a working status, an occupation, a free-text company,
 * a university, a grade, a risky sector and an optional referral code. Creation runs the init
 * block, which calls refreshScreen, saves acquisition details, loads five lookup lists and checks
 * whether referral is enabled. Loaded lists become dialog data in accountDemographicModel, and
 * each user choice is held in its own state flow. Choosing a working status wipes the other
 * choices, and submitDemographics reads all of them into one request. Referral validation moves
 * referralInputStatus from CHECKING to APPLIED, INVALID or NONE.
 */
package com.dorvano.finance.gfdob.presentation.common.workingstatus

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.gfdialog.InputStatus
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.DemographicRequest
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.model.AccountDemographicModel
import com.dorvano.finance.gfdob.domain.model.BankCodeValueListModel
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.model.DemographicModel
import com.dorvano.finance.gfdob.domain.model.SingleSelectionDialogData
import com.dorvano.finance.gfdob.domain.model.ValidateReferralModel
import com.dorvano.finance.gfdob.domain.usecase.BankCodeValueListUseCase
import com.dorvano.finance.gfdob.domain.usecase.CheckReferralEnabledUseCase
import com.dorvano.finance.gfdob.domain.usecase.DemographicUseCase
import com.dorvano.finance.gfdob.domain.usecase.SaveAcquisitionDetailsUseCase
import com.dorvano.finance.gfdob.domain.usecase.ValidateReferralUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WorkingStatusViewModel @Inject constructor(
    private val bankCodeValueListUseCase: BankCodeValueListUseCase,
    private val demographicUseCase: DemographicUseCase,
    private val validateReferralUseCase: ValidateReferralUseCase,
    private val checkReferralEnabledUseCase: CheckReferralEnabledUseCase,
    private val saveAcquisitionDetailsUseCase: SaveAcquisitionDetailsUseCase,
) : BaseDOBViewModel() {

    /**
     * Built again on each read, so every access returns a fresh personal-info screen event for
     * analytics.
     */
    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenPersonalInfo()

    /**
     * Set only in onBankCodeValuesLoaded, so reading it before the lookup lists load successfully
     * throws UninitializedPropertyAccessException.
     */
    lateinit var accountDemographicModel: AccountDemographicModel

    private val workingStatusState = MutableStateFlow<BankCodeValueModel?>(null)
    val workingStatusFlow = workingStatusState.asStateFlow()

    private val occupationState = MutableStateFlow<BankCodeValueModel?>(null)
    val occupationFlow = occupationState.asStateFlow()

    private val textInputState = MutableStateFlow<String?>(null)
    val textInputFlow = textInputState.asStateFlow()

    private val universityState = MutableStateFlow<BankCodeValueModel?>(null)
    val universityFlow = universityState.asStateFlow()

    private val gradeState = MutableStateFlow<BankCodeValueModel?>(null)
    val gradeFlow = gradeState.asStateFlow()

    private val riskySectorState = MutableStateFlow<BankCodeValueModel?>(null)
    val riskySectorFlow = riskySectorState.asStateFlow()

    /**
     * A MutableSharedFlow built with no arguments has no replay, so a collector that subscribes
     * late misses states that were emitted earlier.
     */
    private val bankCodeValueListEvents = MutableSharedFlow<GFUIState<BankCodeValueListModel>>()
    val bankCodeValueListEventsFlow: SharedFlow<GFUIState<BankCodeValueListModel>> = bankCodeValueListEvents

    private val demographicEvents = MutableSharedFlow<GFUIState<DemographicModel>>()
    val demographicEventsFlow: SharedFlow<GFUIState<DemographicModel>> = demographicEvents

    /**
     * Starts at NONE, meaning no referral check has been made yet.
     */
    private val referralInputStatus = MutableStateFlow<InputStatus>(InputStatus.NONE)
    val referralInputStatusFlow = referralInputStatus.asStateFlow()

    override fun initialize() {
        // Both the account and the credit-card application show this screen as stepper step 4, and
        // the title is passed on as a resource key rather than display text.
        headerState.value = DOBHeaderModel(
            ToolbarState(null, ToolbarColor.WHITE, false, true),
            DOBStepperModel(
                accountApplicationStep = 4,
                creditCardApplicationStep = 4,
                title = "GF_DOB_PERSONAL_INFO_STEPPER_TITLE"
            ),
            true,
            "Personal Info 1"
        )
    }

    /**
     * The use case's success value is written straight into loading through setLoading, and any
     * error forces loading back to false.
     */
    private fun checkReferralEnabled() {
        checkReferralEnabledUseCase.run(
            params = Unit,
            onSuccess = ::setLoading,
            onError = ::clearLoadingOnError
        )
    }

    /**
     * Fire-and-forget, because no state flow or callbacks are passed.
     */
    private fun saveAcquisitionDetails() {
        saveAcquisitionDetailsUseCase.run(params = Unit)
    }

    /**
     * A StateFlow that starts at EMPTY and keeps only the latest validation state, so a new
     * collector gets the current state at once.
     */
    private val referralValidation = MutableStateFlow<GFUIState<ValidateReferralModel>>(GFUIState.EMPTY)
    val referralValidationFlow = referralValidation.asStateFlow()

    private val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()

    private fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /**
     * The exception itself is ignored and only the loading flag is reset.
     */
    private fun clearLoadingOnError(it: GFException) {
        loading.value = false
    }

    /**
     * Leaves the working status untouched and resets every field that depends on it.
     */
    fun clearSelections() {
        occupationState.value = null
        textInputState.value = null
        universityState.value = null
        gradeState.value = null
        riskySectorState.value = null
    }

    /**
     * Holds at most one pending delayed call, which is the most recent one scheduled.
     */
    private var debounceJob: Job? = null

    /**
     * Kotlin runs property initializers and init blocks in the order they appear, so every flow
     * declared above already exists when these calls start. Moving this block higher could make a
     * callback touch a field that is not yet initialized.
     */
    init {
        refreshScreen()
        saveAcquisitionDetails()
        loadBankCodeValues()
        checkReferralEnabled()
    }

    /**
     * Each call cancels the pending job before launching a new one, so only the last call in a
     * burst runs. For example, with the default 500 ms, calls at 0 ms and 300 ms run method once,
     * at about 800 ms. The job lives in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    fun debounce(delayMillis: Long = 500L,method: () -> Unit) {
        debounceJob?.cancel()
        debounceJob = null
        debounceJob = viewModelScope.launch {
            delay(delayMillis)
            method()
        }
    }

    /**
     * Requests all five categories in one call and emits the loading and result states into
     * bankCodeValueListEvents. Only a success builds accountDemographicModel.
     */
    private fun loadBankCodeValues() {
        bankCodeValueListUseCase.run(
            params = BankCodeValueListUseCase.Request(
                listOf(
                    "OCCUPATION",
                    "WORKING_STATUS",
                    "SCHOOL",
                    "SCHOOL_GRADE",
                    "RISKY_SECTOR"
                )
            ),
            state = bankCodeValueListEvents,
            onSuccess = ::onBankCodeValuesLoaded
        )
    }

    /**
     * Replaces the whole model on each success. Working status is the only list built as
     * non-searchable, and the other four can be filtered.
     */
    private fun onBankCodeValuesLoaded(it: BankCodeValueListModel) {
        accountDemographicModel = AccountDemographicModel(
            workingStatusInformation = SingleSelectionDialogData(
                title = "GF_DOB_PERSONAL_INFO_WORKING_STATUS_DROPDOWN_TITLE",
                bankCodeValues = it.workingStatusList,
                isSearchable = false
            ),
            occupationInformation = SingleSelectionDialogData(
                title = "GF_DOB_PERSONAL_INFO_OCCUPATION_DROPDOWN_TITLE",
                bankCodeValues = it.occupationList,
                isSearchable = true
            ),
            schoolInformation = SingleSelectionDialogData(
                title = "GF_DOB_PERSONAL_INFO_UNIVERSITY_DROPDOWN_TITLE",
                bankCodeValues = it.schoolList,
                isSearchable = true
            ),
            schoolGradeInformation = SingleSelectionDialogData(
                title = "GF_DOB_PERSONAL_INFO_GRADE_DROPDOWN_TITLE",
                bankCodeValues = it.schoolGradeList,
                isSearchable = true
            ),
            riskySectorInformation = SingleSelectionDialogData(
                title = "GF_DOB_PERSONAL_INFO_RISKY_SECTOR_DROPDOWN_TITLE",
                bankCodeValues = it.riskySectorList,
                isSearchable = true
            )
        )
    }

    /**
     * Status is set to CHECKING before the request, so the input shows progress at once. The
     * request's states go to referralValidation, and the callbacks set the final status.
     */
    fun validateReferral(code: String) {
        referralInputStatus.value = InputStatus.CHECKING
        validateReferralUseCase.run(
            params = ValidateReferralUseCase.Request(
                referralCode = code
            ),
            state = referralValidation,
            false,
            onSuccess = ::onReferralValidated,
            onError = ::onReferralValidationError
        )
    }

    /**
     * Lets the UI set the status directly, for example to reset it after the code is edited.
     */
    fun setReferralInputStatus(inputStatus: InputStatus) {
        referralInputStatus.value = inputStatus
    }

    /**
     * A valid code becomes APPLIED. An invalid one becomes INVALID and carries the returned
     * errorMessage for display.
     */
    private fun onReferralValidated(data: ValidateReferralModel) {
        if (data.isValid)
            referralInputStatus.value = InputStatus.APPLIED
        else
            referralInputStatus.value = InputStatus.INVALID(data.errorMessage)
    }

    /**
     * A failed call returns the input to NONE and discards the exception, so the user can enter
     * the code again.
     */
    private fun onReferralValidationError(it: GFException) {
        referralInputStatus.value = InputStatus.NONE
    }

    /**
     * Every call, even one that picks the same value again, clears the dependent choices through
     * clearSelections.
     */
    fun setWorkingStatus(data: BankCodeValueModel) {
        workingStatusState.value = data
        clearSelections()
    }

    fun setOccupation(data: BankCodeValueModel) {
        occupationState.value = data
    }

    fun setTextInput(data: String) {
        textInputState.value = data
    }

    fun setUniversity(data: BankCodeValueModel) {
        universityState.value = data
    }

    fun setGrade(data: BankCodeValueModel) {
        gradeState.value = data
    }

    fun setRiskySector(data: BankCodeValueModel) {
        riskySectorState.value = data
    }

    /**
     * Takes a snapshot of the current choices with no checks. Any choice that was never made, or
     * was cleared, is sent as a null code, and company comes from the raw text input.
     */
    fun submitDemographics() {
        val requestData = DemographicRequest(
            workingStatusCode = workingStatusState.value?.code,
            occupationCode = occupationState.value?.code,
            company = textInputState.value,
            schoolId = universityState.value?.code,
            schoolGrade = gradeState.value?.code,
            riskySectorCode = riskySectorState.value?.code
        )
        // Progress and result states are emitted to demographicEvents with no replay, so the
        // screen must already be collecting before submit is called.
        demographicUseCase.run(
            params = DemographicUseCase.Request(
                demographicRequest = requestData
            ),
            state = demographicEvents
        )
    }

    /**
     * Declared without members.
     */
    companion object

}

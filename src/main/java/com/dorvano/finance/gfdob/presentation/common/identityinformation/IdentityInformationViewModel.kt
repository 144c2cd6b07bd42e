/*
 * Holds the identity step's form state (identity number, birth date, consent flags, product type,
 * NFC flag) as state flows that the screen writes through setters and observes. On creation it
 * calls refreshScreen, clears any stored registration attempt id, and in test mode requests init
 * data. submitMembershipInfo reads the current flow values into one request and passes it to the
 * base class run, which publishes results on registrationAttemptEventFlow. fetchGetirInit
 * publishes on getirInitEventFlow and turns any upstream failure into an error state with retry
 * and quit actions. Validity flags are supplied by callers and are not computed here.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.formatAsDate
import com.dorvano.finance.gfcore.extensions.slash
import com.dorvano.finance.gfcore.extensions.toDateFormat
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.Device
import com.dorvano.finance.gfdob.data.api.model.request.GetirInitRequest
import com.dorvano.finance.gfdob.data.api.model.request.Location
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.CreateRegistrationAttemptModel
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.model.GetirInitModel
import com.dorvano.finance.gfdob.domain.usecase.GetirInitUseCase
import com.dorvano.finance.gfdob.domain.usecase.MembershipInformationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class IdentityInformationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val createAttemptUseCase: MembershipInformationUseCase,
    private val getirInitUseCase: GetirInitUseCase,
    private val dobSessionManager: DOBSessionManager,
    private val configurationManager: GFConfigurationManager
) : BaseDOBViewModel() {

    /**
     * Navigation arguments read once from saved state; only fromBnpl is used, at submit time.
     */
    private val fragmentArgs = IdentityInformationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Stays CREDIT_CARD until setProductType is called; its enum name is what gets sent as the
     * product.
     */
    private val _productType: MutableStateFlow<DOBProductType> = MutableStateFlow(DOBProductType.CREDIT_CARD)
    val productType: StateFlow<DOBProductType> = _productType.asStateFlow()

    fun setProductType(productType: DOBProductType) {
        this._productType.value = productType
    }


    private val _identityCardNumber = MutableStateFlow(String.emptyString)
    val identityCardNumber: StateFlow<String> = _identityCardNumber.asStateFlow()

    private val _isIdentityCardNumberValid = MutableStateFlow(false)
    val isIdentityCardNumberValid: StateFlow<Boolean> = _isIdentityCardNumberValid.asStateFlow()

    /**
     * Number and validity are written together, with validity decided by the caller, so they stay
     * consistent only if each caller passes both.
     */
    fun updateIdentityCardNumber(identityCardNumber: String, isValid: Boolean) {
        this._identityCardNumber.value = identityCardNumber
        this._isIdentityCardNumberValid.value = isValid
    }

    private val _birthDate = MutableStateFlow(String.emptyString)
    val birthDate: StateFlow<String> = _birthDate.asStateFlow()

    private val _isBirthDateValid = MutableStateFlow(false)
    val isBirthDateValid: StateFlow<Boolean> = _isBirthDateValid.asStateFlow()

    /**
     * The birth date is kept as the user-facing text and is converted to the request format only
     * when submitting.
     */
    fun updateBirthDate(birthDate: String, isValid: Boolean) {
        this._birthDate.value = birthDate
        this._isBirthDateValid.value = isValid
    }

    private val _kvkk = MutableStateFlow(false)
    val kvkk: StateFlow<Boolean> = _kvkk.asStateFlow()

    private val _kvkkFiba = MutableStateFlow(false)
    val kvkkFiba: StateFlow<Boolean> = _kvkkFiba.asStateFlow()


    private val _segment = MutableStateFlow(false)
    val segment: StateFlow<Boolean> = _segment.asStateFlow()

    fun setSegmentConsent(state: Boolean) {
        this._segment.value = state
    }

    /**
     * Sent as miniKvkk in the membership request and reported as "Getir Data" in the selected
     * consents.
     */
    private val _getirData = MutableStateFlow(false)
    val getirData: StateFlow<Boolean> = _getirData.asStateFlow()

    fun setGetirDataConsent(state: Boolean) {
        this._getirData.value = state
    }


    fun setKvkkFibaConsent(state: Boolean) {
        this._kvkkFiba.value = state
    }


    fun setKvkkConsent(state: Boolean) {
        this._kvkk.value = state
    }

    /**
     * Only stored and exposed here; submitMembershipInfo takes its own hasNfc argument and does
     * not read this flow.
     */
    private val _nfcEnabled = MutableStateFlow(false)
    val nfcEnabled: StateFlow<Boolean> = _nfcEnabled.asStateFlow()

    fun setNfcEnabled(state: Boolean) {
        this._nfcEnabled.value = state
    }

    /**
     * A shared flow with no replay, so an event emitted while nothing is collecting is not
     * delivered later; screens must be collecting before a fetch finishes.
     */
    private val _getirInitEvents = MutableSharedFlow<GFUIState<GetirInitModel>>()
    val getirInitEventFlow: SharedFlow<GFUIState<GetirInitModel>> = _getirInitEvents

    private val _registrationAttemptEvents = MutableSharedFlow<GFUIState<CreateRegistrationAttemptModel>>()
    val registrationAttemptEventFlow: SharedFlow<GFUIState<CreateRegistrationAttemptModel>> = _registrationAttemptEvents

    /**
     * Clearing the attempt id on creation means a later submit starts a new registration attempt
     * rather than reusing an earlier one.
     */
    init {
        refreshScreen()
        startSession()
        if (configurationManager.isTestMode()) fetchGetirInit()
    }

    private fun startSession() {
        dobSessionManager.clearRegistrationAttemptUuid()
    }

    /**
     * Each call launches a new coroutine, so repeated calls (for example from a retry) can run
     * side by side and each emits its own states into the same flow.
     */
    fun fetchGetirInit() {
        viewModelScope.launch {
            val request = GetirInitRequest(Location.create(), false, Device.create(configurationManager.deviceId))
            getirInitUseCase.invoke(GetirInitUseCase.Request(request), false)
                // On failure, show an error box offering retry or quit
                .catch {
                    // catch handles only failures from the use case flow; it emits an Error
                    // downstream, so collect forwards it like any other state. The quit action has
                    // no explicit action type.
                    emit(
                        GFUIState.Error(
                            GFException(
                                messageBoxes = listOf(
                                    MessageBox(
                                        messageType = MessageBoxType.ERROR,
                                        description = "GF_DOB_GENERATE_TOKEN_FAILED".localise(),
                                        messageBoxAction = listOf(
                                            MessageBoxAction(
                                                MessageBoxActionType.RETRY,
                                                "GF_GENERAL_BUTTON_TRYAGAIN".localise(),
                                                uiStyle = MessageBoxActionUIStyle.BUTTON
                                            ),
                                            MessageBoxAction(
                                                fromCharSequence("GF_GENERAL_BUTTON_QUIT"),
                                                uiStyle = MessageBoxActionUIStyle.TEXT
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                }
                .collect { _getirInitEvents.emit(it) }
        }
    }


    /**
     * Builds the request from the current flow values. The birth date is slash-formatted and then
     * converted from the slash display format to the small date format; if formatAsDate returns
     * null, birthDate is sent as null. bankingCodes is always empty. fromBnpl is true only when
     * the argument is the text "true" (case ignored); any other value, or a missing one, gives
     * false.
     */
    fun submitMembershipInfo(hasNfc: Boolean, clearData: Boolean) {
        val request =
            MembershipInformationUseCase.Request(
                identityNumber = identityCardNumber.value,
                birthDate = birthDate.value.formatAsDate(separator = String.slash)?.toDateFormat(
                    oldFormat = DateFormat.SHOW_DATE_FORMAT_WITH_SLASH, newFormat = DateFormat.SMALL_DATE_FORMAT
                ),
                product = productType.value.name,
                kvkk = kvkk.value,
                fibaKvkk = kvkkFiba.value,
                segmentation = segment.value,
                miniKvkk = getirData.value,
                hasNfc = hasNfc,
                bankingCodes = emptyList(),
                clearData = clearData,
                fromBnpl = fragmentArgs.fromBnpl?.toBoolean() ?: false
            )


        // Delegates execution and state emission to the base run; any deeplink URIs returned are
        // written into imagesState.
        run(
            useCase = createAttemptUseCase,
            params = request,
            state = _registrationAttemptEvents,
            deeplinkHandler = {
                imagesState.value = it.deeplinkUris
            }
        )
    }

    /**
     * Builds the list in a fixed order (KVKK, Segment, Getir Data, KVKK_FIBA), whatever order the
     * toggles were set in. For example, with kvkk and getirData on, it returns ["KVKK", "Getir
     * Data"]. With nothing on, it returns an empty list.
     */
    fun getSelectedConsents(): List<String> {
        val selectedConsentList = mutableListOf<String>()
        if (kvkk.value) selectedConsentList.add("KVKK")
        if (segment.value) selectedConsentList.add("Segment")
        if (getirData.value) selectedConsentList.add("Getir Data")
        if (kvkkFiba.value) selectedConsentList.add("KVKK_FIBA")
        return selectedConsentList
    }

    /**
     * Marks this screen as step 1 in both the account and credit card flows, with its own stepper
     * title and "Identity Info" as the page name.
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            stepper = DOBStepperModel(accountApplicationStep = 1, creditCardApplicationStep = 1, title = "GF_DOB_IDENTITY_INFO_STEPPER_TITLE"),
            userDefaultTitle = true,
            eventPageName = "Identity Info"
        )
    }

    /**
     * A custom getter, so the screen event is produced again on each access.
     */
    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenIdentityInfo()
}

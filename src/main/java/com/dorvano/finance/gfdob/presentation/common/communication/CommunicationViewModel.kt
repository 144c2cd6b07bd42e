/*
 * Holds the state of a communication-details step: a phone number with country code, an email, and
 * two groups of contact channels (EMAIL, SMS, CALL) called primary and secondary. Each
 * single-channel setter updates its flag and then recomputes that group's "any selected" flag,
 * while the group-wide setters push one value into all three flags of a group. On init the default
 * country's phone code is loaded in a coroutine, and prefillFromSession can fill the phone and
 * email from stored session data. submitCommunication combines the current values into one
 * request, then stores the returned resend countdown and deeplink and refreshes the session token.
 */
package com.dorvano.finance.gfdob.presentation.common.communication

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.countryselection.domain.usecase.GetDefaultCountryUseCase
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.plus
import com.dorvano.finance.gfdob.base.BaseDOBViewModel
import com.dorvano.finance.gfdob.data.api.model.request.UpdateCommunicationRequest
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.DOBStepperModel
import com.dorvano.finance.gfdob.domain.model.UpdateCommunicationModel
import com.dorvano.finance.gfdob.domain.usecase.UpdateCommunicationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CommunicationViewModel @Inject constructor(
    private val defaultCountryUseCase: GetDefaultCountryUseCase,
    private val communicationUseCase: UpdateCommunicationUseCase,
    private val dobSessionManager: DOBSessionManager,
    private val sessionStorageManager: SessionStorageManager,
    private val sessionManager: SessionManager,
    savedStateHandle: SavedStateHandle
) : BaseDOBViewModel() {

    /**
     * Navigation arguments read from the SavedStateHandle; only the getirInfoPermission flag is
     * used, to gate prefilling.
     */
    private val args = CommunicationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _countryCode = MutableStateFlow(String.emptyString)
    val countryCodeFlow = _countryCode.asStateFlow()

    private val _phoneNumberFlow = MutableStateFlow(String.emptyString)
    val phoneNumberFlow = _phoneNumberFlow.asStateFlow()

    private val _phoneValidFlow = MutableStateFlow(false)
    val phoneValidFlow = _phoneValidFlow.asStateFlow()

    private val _emailFlow = MutableStateFlow(String.emptyString)
    val emailFlow = _emailFlow.asStateFlow()

    private val _emailValidFlow = MutableStateFlow(false)
    val emailValidFlow = _emailValidFlow.asStateFlow()

    private val _primaryChannelSelectedFlow = MutableStateFlow(false)
    val primaryChannelSelectedFlow = _primaryChannelSelectedFlow.asStateFlow()

    private val _secondaryChannelSelectedFlow = MutableStateFlow(false)
    val secondaryChannelSelectedFlow = _secondaryChannelSelectedFlow.asStateFlow()

    private val _primaryEmailFlow = MutableStateFlow(false)
    val primaryEmailFlow = _primaryEmailFlow.asStateFlow()

    private val _primarySmsFlow = MutableStateFlow(false)
    val primarySmsFlow = _primarySmsFlow.asStateFlow()

    private val _primaryCallFlow = MutableStateFlow(false)
    val primaryCallFlow = _primaryCallFlow.asStateFlow()

    private val _secondaryEmailFlow = MutableStateFlow(false)
    val secondaryEmailFlow = _secondaryEmailFlow.asStateFlow()

    private val _secondarySmsFlow = MutableStateFlow(false)
    val secondarySmsFlow = _secondarySmsFlow.asStateFlow()

    private val _secondaryCallFlow = MutableStateFlow(false)
    val secondaryCallFlow = _secondaryCallFlow.asStateFlow()

    /**
     * Resend countdown in seconds, starting at 60 until a successful submit supplies a value.
     */
    private val _resendSecondsFlow = MutableStateFlow(60)
    val resendSecondsFlow = _resendSecondsFlow.asStateFlow()

    /**
     * Passed as the state flow to the base run call in submitCommunication.
     */
    private val _events = MutableSharedFlow<GFUIState<UpdateCommunicationModel>>()
    val eventsFlow: SharedFlow<GFUIState<UpdateCommunicationModel>> = _events

    /**
     * loadDefaultCountry finishes asynchronously, so countryCodeFlow stays empty for a moment
     * after construction.
     */
    init {
        refreshScreen()
        loadDefaultCountry()
    }

    /**
     * Writes the group flag only when it differs from the value derived from the three secondary
     * channel flags.
     */
    fun refreshSecondaryChannelState() {
        if (_secondaryChannelSelectedFlow.value != isAnySecondaryChannelSelected()) _secondaryChannelSelectedFlow.value =
            isAnySecondaryChannelSelected()
    }

    fun refreshPrimaryChannelState() {
        if (_primaryChannelSelectedFlow.value != isAnyPrimaryChannelSelected()) _primaryChannelSelectedFlow.value =
            isAnyPrimaryChannelSelected()
    }

    fun isAnySecondaryChannelSelected(): Boolean {
        return _secondaryEmailFlow.value || _secondarySmsFlow.value || _secondaryCallFlow.value
    }

    fun isAnyPrimaryChannelSelected(): Boolean {
        return _primaryEmailFlow.value || _primarySmsFlow.value || _primaryCallFlow.value
    }

    /**
     * Returns only the selected channels, always in the fixed order EMAIL, SMS, CALL; e.g. SMS and
     * CALL on gives ["SMS", "CALL"], and none on gives an empty list.
     */
    fun getPrimaryChannels(): List<String> {
        val channels = mutableListOf<String>()
        if (_primaryEmailFlow.value) channels += "EMAIL"
        if (_primarySmsFlow.value) channels += "SMS"
        if (_primaryCallFlow.value) channels += "CALL"
        return channels
    }

    fun getSecondaryChannels(): List<String> {
        val channels = mutableListOf<String>()
        if (_secondaryEmailFlow.value) channels += "EMAIL"
        if (_secondarySmsFlow.value) channels += "SMS"
        if (_secondaryCallFlow.value) channels += "CALL"
        return channels
    }

    fun shouldPrefill(): Boolean = args.getirInfoPermission

    /**
     * Uses the phone code for the "TR" ISO code with String.plus put in front of it; a null phone
     * code leaves only that prefix.
     */
    fun loadDefaultCountry() {
        viewModelScope.launch {
            _countryCode.value = "${String.plus}" +
                defaultCountryUseCase(GetDefaultCountryUseCase.Params(DEFAULT_COUNTRY_ISO))
                    .phoneNumberCode.orEmpty()
        }
    }

    /**
     * Acts only when the requested state differs from the current group flag. If only EMAIL is on,
     * the group flag is true, so calling this with true changes nothing and SMS and CALL stay off;
     * calling it with false turns all three off. Each setter called here recomputes the group
     * flag.
     */
    fun setPrimaryChannelsSelected(state: Boolean) {
        state.takeIf { it != _primaryChannelSelectedFlow.value }?.let {
            setPrimaryEmail(it)
            setPrimarySms(it)
            setPrimaryCall(it)
        }
    }

    fun setSecondaryChannelsSelected(state: Boolean) {
        state.takeIf { it != _secondaryChannelSelectedFlow.value }?.let {
            setSecondaryEmail(it)
            setSecondarySms(it)
            setSecondaryCall(it)
        }
    }

    /**
     * The caller supplies validity; nothing here checks the email text.
     */
    fun setEmail(email: String, isValid: Boolean) {
        _emailFlow.value = email
        _emailValidFlow.value = isValid
    }

    fun setPrimaryEmail(state: Boolean) {
        _primaryEmailFlow.value = state
        refreshPrimaryChannelState()
    }

    fun setSecondaryEmail(state: Boolean) {
        _secondaryEmailFlow.value = state
        refreshSecondaryChannelState()
    }

    fun setPrimaryCall(state: Boolean) {
        _primaryCallFlow.value = state
        refreshPrimaryChannelState()
    }

    fun setSecondaryCall(state: Boolean) {
        _secondaryCallFlow.value = state
        refreshSecondaryChannelState()
    }

    fun setPhoneNumber(phoneNumber: String) {
        _phoneNumberFlow.value = phoneNumber
    }

    /**
     * Nothing happens unless the navigation argument allows it and the primary DOB config flag is
     * on. The phone number comes from savedUsername and the email from the language value of
     * SessionStorageManager, and both are marked valid. If either value is null, nothing is filled
     * in.
     */
    fun prefillFromSession() {
        if (!shouldPrefill()) {
            return
        }

        if (dobSessionManager.isDobConfigPrimaryEnabled) {
            val username = sessionStorageManager.savedUsername
            val email = sessionStorageManager.language
            if (username != null && email != null) {
                setPhoneNumber(username)
                setPhoneValid(true)
                setEmail(email, true)
            }
        }
    }

    fun setPhoneValid(isValid: Boolean) {
        _phoneValidFlow.value = isValid
    }

    fun setPrimarySms(state: Boolean) {
        _primarySmsFlow.value = state
        refreshPrimaryChannelState()
    }

    fun setSecondarySms(state: Boolean) {
        _secondarySmsFlow.value = state
        refreshSecondaryChannelState()
    }

    /**
     * The country code and the local number are joined with no separator, so a code of C and a
     * number of N give CN. If the country code has not loaded yet, only the local number is sent.
     */
    fun submitCommunication() {
        val phoneNumber =
            "${_countryCode.value}${_phoneNumberFlow.value}"
        // Unselected channels are left out, so a group with no selection is sent as an empty list.
        val primaryChannels = getPrimaryChannels()
        val secondaryChannels = getSecondaryChannels()
        val email = _emailFlow.value
        run(
            communicationUseCase,
            UpdateCommunicationUseCase.Request(
                updateCommunicationRequest = UpdateCommunicationRequest(
                    mobilePhoneNumber = phoneNumber,
                    communicationMethodList = primaryChannels,
                    fibaCommunicationMethodList = secondaryChannels,
                    email = email
                )
            ),
            state = _events,
            onSuccess = {
                it.validInSeconds?.toIntOrNull().let {
                    _resendSecondsFlow.value = it ?: 60
                }
                imagesState.value = it.deeplink
                viewModelScope.launch {
                    // refreshToken runs in its own coroutine, and only when the response carries a
                    // session token.
                    it.getirFinanceSessionToken?.let { accessToken ->
                        sessionManager.refreshToken(token = accessToken)
                    }
                }
            }
        )
    }

    /**
     * Fills the header with a white toolbar, step 2 in both the account and credit-card
     * application flows, a stepper title key, and the analytics page name "Comm Info".
     */
    override fun initialize() {
        headerState.value = DOBHeaderModel(
            toolbar = ToolbarState(
                null,
                ToolbarColor.WHITE,
                true,
                true
            ),
            stepper = DOBStepperModel(
                accountApplicationStep = 2,
                creditCardApplicationStep = 2,
                title = "GF_DOB_COMMUNICATION_INFO_STEPPER_TITLE"
            ),
            userDefaultTitle = true,
            eventPageName = "Comm Info"
        )
    }

    /**
     * Analytics screen event for this step, built on each access.
     */
    override val currentScreen: AnalyticsEvent.Screen
        get() = DOBAnalyticsScreenEvents.screenCommunicationInfo()

    companion object {
        private const val DEFAULT_COUNTRY_ISO = "TR"
    }
}

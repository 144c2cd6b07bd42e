/*
 * Backs the profile editing screens for name, email and phone. On creation it reads the current
 * client, validates typed input to toggle the save buttons, and runs the update,
 * email-verification and OTP use cases. Each use case returns a flow collected in viewModelScope,
 * whose events are mapped onto shared loading, navigation and UI state flows plus one state flow
 * per edit screen. Changing the phone takes two steps: the setters store country code and number,
 * sendOtpRequest asks for a code and navigates to OTP entry, then confirmOtp writes the confirmed
 * gsm back to the repository's client.
 */
package com.dorvano.core.feature.updateclient

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.util.mapper.ClientDataMapper
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isNonEmptyAndDifferent
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.interactorresponse.ResponseEventUpdateEmail
import com.dorvano.core.domain.model.interactorresponse.ResponseEventUpdateName
import com.dorvano.core.domain.model.interactorresponse.ResponseEventVerifyEmail
import com.dorvano.core.domain.usecase.onboarding.ConfirmOtpUseCase
import com.dorvano.core.domain.usecase.onboarding.SendOtpUseCase
import com.dorvano.core.domain.usecase.updateclient.ResendEmailVerificationUseCase
import com.dorvano.core.domain.usecase.updateclient.UpdateClientEmailUseCase
import com.dorvano.core.domain.usecase.updateclient.UpdateClientNameUseCase
import com.dorvano.core.domain.usecase.updateclient.UpdateProfileEventsUseCase
import com.dorvano.core.feature.updateclient.email.EditClientEmailUiState
import com.dorvano.core.feature.updateclient.name.EditClientNameUiState
import com.dorvano.core.feature.updateclient.phone.EditClientPhoneUiState
import com.dorvano.core.feature.updateclient.phone.EditPhoneCountryUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected; repositories and the common helper come through coreDependencyProvider, and the
 * use cases come from the constructor.
 */
@HiltViewModel
class UpdateClientInfoViewModel @Inject constructor(
    override val coreDependencyProvider: CoreDependencyProvider,
    private val updateClientNameUseCase: UpdateClientNameUseCase,
    private val updateClientEmailUseCase: UpdateClientEmailUseCase,
    private val resendEmailVerificationUseCase: ResendEmailVerificationUseCase,
    private val updateProfileEventsUseCase: UpdateProfileEventsUseCase,
    private val sendOtpUseCase: SendOtpUseCase,
    private val confirmOtpUseCase: ConfirmOtpUseCase,
) : CoreBaseViewModel(coreDependencyProvider) {

    /**
     * Null until a use case first reports loading, so observers can tell "not started" from
     * "finished". Each use-case handler sets it true on the start event and false on the end
     * event, or on success or failure for the Resource-based OTP flows.
     */
    private val loadingState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val loading: StateFlow<Boolean?> = loadingState.asStateFlow()

    /**
     * A StateFlow does not re-emit a value equal to its current one, so the screen must call
     * resetNavigation after handling an event for that same destination to be emitted again later.
     */
    private val navigationState: MutableStateFlow<UpdateClientNavigationEvent> =
        MutableStateFlow(UpdateClientNavigationEvent.NONE)
    val navigationEvents: StateFlow<UpdateClientNavigationEvent> = navigationState.asStateFlow()

    /**
     * Holds Idle, a prompt to show or an updated client; like navigation, it must be reset through
     * resetUiState before an equal value can be emitted again.
     */
    private val uiState: MutableStateFlow<UpdateClientUiState> =
        MutableStateFlow(UpdateClientUiState.Idle)
    val uiStateFlow: StateFlow<UpdateClientUiState> = uiState.asStateFlow()

    private val nameState: MutableStateFlow<EditClientNameUiState> =
        MutableStateFlow(EditClientNameUiState.Idle)
    val nameUiState: StateFlow<EditClientNameUiState> = nameState.asStateFlow()

    private val emailState: MutableStateFlow<EditClientEmailUiState> =
        MutableStateFlow(EditClientEmailUiState.Idle)
    val emailUiState: StateFlow<EditClientEmailUiState> = emailState.asStateFlow()

    private val phoneState: MutableStateFlow<EditClientPhoneUiState> =
        MutableStateFlow(EditClientPhoneUiState.Idle)
    val phoneUiState: StateFlow<EditClientPhoneUiState> = phoneState.asStateFlow()

    /**
     * Assigned only in fetchInitialData, from the client repository; the validation methods
     * compare input against this value.
     */
    private var client: ClientBO? = null
    /**
     * Overwritten after each successful OTP send with the response value, or with 1000 when the
     * response has none; the screen reads it through getResendExpTime.
     */
    private var resendExpTime: Long = 1000
    /**
     * These three are filled by the screen through the setters; sendOtpRequest sends an empty
     * string for any of them still null.
     */
    private var countryCode: String? = null
    private var phoneNumber: String? = null
    private var otp: String? = null

    init {
        fetchInitialData()
    }

    /**
     * Emits country data only for the first country flagged as selected; when none is selected,
     * phoneState keeps its current value. The shown code gets the plus prefix, so code 44 becomes
     * +44.
     */
    fun fetchPhoneCountryData() {
        viewModelScope.launch {
            coreDependencyProvider.configurationRepository.getCountries()
                .firstOrNull { it.selected }
                ?.let { countryDto ->
                    phoneState.value = EditClientPhoneUiState.GotCountryData(
                        EditPhoneCountryUiModel(
                            flag = countryDto.flag,
                            code = PLUS_PREFIX + countryDto.code,
                            limit = countryDto.limit,
                            key = countryDto.key,
                            trunkPrefix = countryDto.trunkPrefix
                        )
                    )
                }
        }
    }

    fun getCountryCode(): String? = countryCode

    fun getOtp(): String? = otp

    fun getPhoneNumber(): String? = phoneNumber

    fun getResendExpTime(): Long = resendExpTime

    fun resetNavigation() {
        navigationState.value = UpdateClientNavigationEvent.NONE
    }

    fun resetUiState() {
        uiState.value = UpdateClientUiState.Idle
    }

    fun resetEmailState() {
        emailState.value = EditClientEmailUiState.Idle
    }

    fun showCountryList() {
        navigationState.value = UpdateClientNavigationEvent.COUNTRY_LIST
    }

    fun showOtpVerify() {
        navigationState.value = UpdateClientNavigationEvent.OTP_VERIFY
    }

    /**
     * Analytics events run in their own coroutine, so the caller returns without waiting for the
     * event to be sent.
     */
    fun sendSaveChangesClickedEvent(source: SegmentSource) {
        viewModelScope.launch {
            updateProfileEventsUseCase.saveProfileChangesClickedEvent(source)
        }
    }

    /**
     * The numeric code is sent in its string form, so -1 becomes "-1".
     */
    fun sendOtpErrorEvent(code: Int) {
        viewModelScope.launch {
            updateProfileEventsUseCase.sendOtpErrorEvent("$code")
        }
    }

    fun sendOtpRequestedEvent() {
        viewModelScope.launch {
            updateProfileEventsUseCase.sendOtpRequestedEvent()
        }
    }

    fun sendVerifyEmailClickedEvent() {
        viewModelScope.launch {
            updateProfileEventsUseCase.sendVerifyEmailClickedEvent()
        }
    }

    fun sendGsmUpdatedEvent() {
        viewModelScope.launch {
            updateProfileEventsUseCase.sendGsmUpdatedEvent()
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    fun setOtp(otp: String?) {
        this.otp = otp
    }

    /**
     * A success shows the server's prompt; a failure builds its prompt as described below. Neither
     * outcome changes the cached client.
     */
    fun resendEmailVerification() {
        viewModelScope.launch {
            resendEmailVerificationUseCase.execute(Unit).collect { resendEmailEvent ->
                when (resendEmailEvent) {
                    ResponseEventVerifyEmail.StartLoading -> {
                        loadingState.value = true
                    }

                    ResponseEventVerifyEmail.EndLoading -> {
                        loadingState.value = false
                    }

                    is ResponseEventVerifyEmail.VerifyEmailSuccess -> {
                        uiState.value = UpdateClientUiState.UpdateClientInfoPrompt(
                            PromptModelMapper.toGetirPrompt(resendEmailEvent.promptModel)
                        )
                    }

                    is ResponseEventVerifyEmail.VerifyEmailFailed -> {
                        val promptModel = resendEmailEvent.promptModel
                        // A server-supplied prompt model wins; only when the failure carries none
                        // is the prompt built from the error code.
                        val prompt = if (promptModel != null) {
                            PromptModelMapper.toGetirPrompt(promptModel)
                        } else {
                            getPromptForErrorCode(resendEmailEvent.errorCode)
                        }
                        uiState.value = UpdateClientUiState.UpdateClientInfoPrompt(prompt)
                    }
                }
            }
        }
    }

    /**
     * On success the general UI state receives the updated client mapped through ClientDataMapper;
     * errors become a prompt.
     */
    fun updateClientEmail(email: String) {
        viewModelScope.launch {
            updateClientEmailUseCase.execute(UpdateClientEmailUseCase.Param(email = email))
                .collect { updateClientEmailEvent ->
                    when (updateClientEmailEvent) {
                        ResponseEventUpdateEmail.StartLoading -> {
                            loadingState.value = true
                        }

                        ResponseEventUpdateEmail.EndLoading -> {
                            loadingState.value = false
                        }

                        is ResponseEventUpdateEmail.UpdateEmailError -> {
                            // When the mapper returns null, the prompt for the error code is used
                            // instead.
                            val prompt =
                                PromptModelMapper.toGetirPrompt(updateClientEmailEvent.promptModel)
                                    ?: getPromptForErrorCode(
                                        updateClientEmailEvent.errorCode
                                    )
                            uiState.value = UpdateClientUiState.UpdateClientInfoPrompt(prompt)
                        }

                        is ResponseEventUpdateEmail.UpdateEmailSuccess -> {
                            uiState.value = UpdateClientUiState.ClientInfoUpdated(
                                ClientDataMapper.map(updateClientEmailEvent.clientBO)
                            )
                        }
                    }
                }
        }
    }

    /**
     * isResend decides what success does: a first request navigates to OTP entry, while a resend
     * stays on screen and emits SendOtpSuccess with the response's expiry and message.
     */
    fun sendOtpRequest(isResend: Boolean = false) {
        viewModelScope.launch {
            // Triggered before the use case runs, whether or not the send later succeeds.
            sendOtpRequestedEvent()
            // A missing country code or number is sent as an empty string rather than skipping the
            // call.
            val params = SendOtpUseCase.Param(
                countryCode = countryCode ?: EMPTY,
                phoneNumber = phoneNumber ?: EMPTY,
                otpType = VALUE_CODE_SMS
            )
            sendOtpUseCase.execute(params).collect { sendOtpEvent ->
                when (sendOtpEvent) {
                    Resource.Loading -> {
                        loadingState.value = true
                    }

                    is Resource.Success -> {
                        loadingState.value = false
                        // Stored with a fallback for the getter, while SendOtpSuccess below
                        // carries the response value as it came.
                        resendExpTime = sendOtpEvent.data.resendExpTime ?: 1000
                        if (isResend) {
                            phoneState.value = EditClientPhoneUiState.SendOtpSuccess(
                                resendExpTime = sendOtpEvent.data.resendExpTime,
                                message = sendOtpEvent.data.message
                            )
                        } else {
                            showOtpVerify()
                        }
                    }

                    is Resource.Failure -> {
                        loadingState.value = false
                        uiState.value = UpdateClientUiState.UpdateClientInfoPrompt(
                            sendOtpEvent.error.toGetirPromptFromError()
                        )
                        // A failure without a code is reported as RESPONSE_ERROR_TYPE.
                        sendOtpErrorEvent(sendOtpEvent.error.code ?: RESPONSE_ERROR_TYPE)
                    }
                }
            }
        }
    }

    fun updateClientName(name: String) {
        viewModelScope.launch {
            // The name is trimmed before sending, so "  first last " is saved as "first last";
            // events are handled the same way as in updateClientEmail.
            updateClientNameUseCase.execute(UpdateClientNameUseCase.Param(name = name.trim()))
                .collect { updateClientNameEvent ->
                    when (updateClientNameEvent) {
                        ResponseEventUpdateName.StartLoading -> {
                            loadingState.value = true
                        }

                        ResponseEventUpdateName.EndLoading -> {
                            loadingState.value = false
                        }

                        is ResponseEventUpdateName.UpdateNameError -> {
                            val prompt =
                                PromptModelMapper.toGetirPrompt(updateClientNameEvent.promptModel)
                                    ?: getPromptForErrorCode(
                                        updateClientNameEvent.errorCode
                                    )
                            uiState.value = UpdateClientUiState.UpdateClientInfoPrompt(prompt)
                        }

                        is ResponseEventUpdateName.UpdateNameSuccess -> {
                            uiState.value = UpdateClientUiState.ClientInfoUpdated(
                                ClientDataMapper.map(updateClientNameEvent.clientData)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Uses its arguments, not the fields set through setCountryCode, setPhoneNumber and setOtp; no
     * social-login token is sent.
     */
    fun confirmOtp(countryCode: String, phoneNumber: String, otp: String) {
        viewModelScope.launch {
            val param = ConfirmOtpUseCase.Param(
                countryCode = countryCode,
                gsm = phoneNumber,
                otp = otp,
                facebookAccessToken = null,
                googleIdToken = null,
                otpType = VALUE_CODE_SMS
            )
            confirmOtpUseCase.execute(param).collect { confirmOtpEvent ->
                when (confirmOtpEvent) {
                    Resource.Loading -> {
                        loadingState.value = true
                    }

                    is Resource.Success -> {
                        loadingState.value = false
                        val confirmOtpResponseDto = confirmOtpEvent.data.data
                        // A success whose response has no client only clears loading: no state is
                        // emitted and no gsm event is sent.
                        confirmOtpResponseDto.client?.let { clientResponseDto ->
                            val formattedGsm =
                                coreDependencyProvider.commonHelper.getFormattedGsmForProfileScreen(
                                    clientResponseDto.countryCode.orEmpty(),
                                    clientResponseDto.gsm.orEmpty(),
                                    coreDependencyProvider.configurationRepository.getLocalizedCountryName(
                                        clientResponseDto.countryCode.orEmpty()
                                    )
                                )
                            // The repository's client receives the confirmed gsm and country code
                            // before the updated state is emitted, so code that reads the
                            // repository after the state change sees the new number. Here
                            // this.countryCode names the client's property, not the view model's
                            // field.
                            coreDependencyProvider.clientRepository.client.apply {
                                gsm = clientResponseDto.gsm
                                this.countryCode = clientResponseDto.countryCode
                            }
                            uiState.value = UpdateClientUiState.ClientInfoUpdated(
                                ClientDataMapper.map(
                                    clientResponseDto,
                                    formattedGsm
                                )
                            )
                            // Sent only when the response returned a client.
                            sendGsmUpdatedEvent()
                        }
                    }

                    is Resource.Failure -> {
                        loadingState.value = false
                        uiState.value = UpdateClientUiState.UpdateClientInfoPrompt(
                            confirmOtpEvent.error.toGetirPromptFromError()
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs from init and may be called again to reread the repository; when there is no client,
     * neither edit state changes. The email is marked verified only when its status equals 1.
     */
    fun fetchInitialData() {
        viewModelScope.launch {
            // This is the only place the cached client is assigned.
            client = coreDependencyProvider.clientRepository.client
            client?.let {
                nameState.value = EditClientNameUiState.GotCurrentClientName(it.name.orEmpty())
                emailState.value = EditClientEmailUiState.GotEmailData(
                    clientEmail = it.email.orEmpty(),
                    isEmailVerified = it.emailVerificationStatus == 1
                )
            }
        }
    }

    fun updateEmailVerificationState(inputText: String) {
        val trimmedText = inputText.trim()
        when {
            client?.email == trimmedText && client?.emailVerificationStatus == 1 -> {
                emailState.value = EditClientEmailUiState.ShowEmailVerifiedIcon
            }

            client?.email == trimmedText && client?.emailVerificationStatus == 2 -> {
                emailState.value = EditClientEmailUiState.ShowVerifyEmailButton(
                    client?.emailVerificationStatusMessage
                )
            }
        }
    }

    /**
     * Passes the trimmed input, the cached email and whether the common helper counts exactly one
     * word in the input; the result is emitted as the save button state on every call.
     */
    fun validateEmailInput(inputText: String) {
        val trimmedInputText = inputText.trim()
        val shouldEnableSaveButton = trimmedInputText.isNonEmptyAndDifferent(
            client?.email,
            coreDependencyProvider.commonHelper.calculateWordCount(trimmedInputText) == 1
        )
        emailState.value = EditClientEmailUiState.SaveButtonEnabled(shouldEnableSaveButton)
    }

    /**
     * Checks only the trimmed length, with no comparison to the current number: "123" enables
     * save, while " 12 " does not.
     */
    fun validatePhoneInput(inputText: String) {
        val trimmedInputText = inputText.trim()
        val shouldEnableSaveButton = trimmedInputText.length > 2
        phoneState.value = EditClientPhoneUiState.SaveButtonEnabled(shouldEnableSaveButton)
    }

    /**
     * Works like validateEmailInput, but against the cached name and with a word-count condition
     * of more than one word.
     */
    fun validateNameInput(inputText: String) {
        val trimmedInputText = inputText.trim()
        val shouldEnableSaveButton = trimmedInputText.isNonEmptyAndDifferent(
            client?.name,
            coreDependencyProvider.commonHelper.calculateWordCount(trimmedInputText) > 1
        )
        nameState.value = EditClientNameUiState.SaveButtonEnabled(shouldEnableSaveButton)
    }

    companion object {
        private const val PLUS_PREFIX = "+"
        private const val EMPTY = ""
        /**
         * Sent as the OTP type by both sendOtpRequest and confirmOtp.
         */
        private const val VALUE_CODE_SMS = "3"
        private const val RESPONSE_ERROR_TYPE = -1
    }
}

/*
 * Drives a MasterPass card flow: it requests payment tokens through PaymentWorker, adds cards
 * through PaymentHelper, and calls the MasterPass SDK to link to a merchant, verify an OTP and run
 * 3D validation. Worker, helper and SDK callbacks are turned into flow emissions: loading, dialog,
 * verify, 3D and link results go out on shared flows that replay their last value to a late
 * collector, while error prompts and OTP codes go through buffered channels that hand each item to
 * one collector once. linkToMerchant and verify read paymentRepository.masterpassToken, so it must
 * be set before they are called. Both token requests use the payment type last set through
 * setPaymentType, which starts at 1.
 */
package com.dorvano.core.feature.masterpass.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.mappers.PaymentEventMapper
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.feature.masterpass.v2.model.CardRegisterUIData
import com.dorvano.core.feature.masterpass.v2.model.CardRegisterUiState
import com.dorvano.core.feature.masterpass.v2.model.DialogUIState
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.util.helper.MasterPassManager
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPWebView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MasterPassViewModel @AssistedInject constructor(
    dependencyProvider: CoreDependencyProvider,
    val clientRepository: ClientRepository,
    val paymentRepository: PaymentRepository,
    val configurationRepository: ConfigurationRepository,
    @Assisted val paymentHelper: PaymentHelper,
    val paymentWorker: PaymentWorker,
    val analyticsHelper: AnalyticsHelper,
    val resourceHelper: ResourceHelper?
) : CoreBaseViewModel(dependencyProvider) {

    /** --- UI STATE (StateFlows) --- */
    private val termsAndConditionsState = MutableStateFlow<Pair<String?, String?>?>(null)
    /**
     * Holds the MasterPass terms text and URL as set by fetchTermsAndConditions; it stays null
     * until that call completes, and either half of the pair may be null.
     */
    val termsAndConditions: StateFlow<Pair<String?, String?>?> = termsAndConditionsState.asStateFlow()

    private val tokenReadyState = MutableStateFlow(false)
    /**
     * Becomes true when either token request succeeds, and stays true until resetTokenReady clears
     * it, so a later success is seen as a change.
     */
    val tokenReady: StateFlow<Boolean> = tokenReadyState.asStateFlow()

    private val flagState = MutableStateFlow(false)
    val flag: StateFlow<Boolean> = flagState.asStateFlow()

    // One-time prompts
    private val promptChannel = Channel<GetirPrompt>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each prompt to only one collector, and prompts sent before anyone
     * collects wait in the buffer instead of being dropped.
     */
    val prompts: Flow<GetirPrompt> = promptChannel.receiveAsFlow()

    /**
     * With replay = 1, a collector that subscribes late still gets the last loading value.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>(
        replay = 1,
    )
    val loadingEventsFlow: SharedFlow<Boolean> = loadingEvents.asSharedFlow()

    private val dialogEvents = MutableSharedFlow<DialogUIState>(
        replay = 1,
    )
    val dialogEventsFlow: SharedFlow<DialogUIState> = dialogEvents.asSharedFlow()

    private val paymentTypeState = MutableStateFlow(1)
    /**
     * Read by both token requests when they start, so a setPaymentType call must come before them
     * to take effect.
     */
    val paymentType: StateFlow<Int> = paymentTypeState.asStateFlow()

    private val verifyEventsSource = MutableSharedFlow<Boolean>(replay = 1)
    val verifyEvents: SharedFlow<Boolean> = verifyEventsSource.asSharedFlow()

    private val validation3dEventsSource = MutableSharedFlow<Boolean>(replay = 1)
    val validation3dEvents: SharedFlow<Boolean> = validation3dEventsSource.asSharedFlow()

    private val linkEventsSource = MutableSharedFlow<Boolean>(replay = 1)
    val linkEvents: SharedFlow<Boolean> = linkEventsSource.asSharedFlow()

    /**
     * Has no replay or buffer, so a prompt emitted while nobody collects is dropped; only
     * linkToMerchant's failure path emits here, while every other error goes to promptChannel.
     */
    private val promptEventsSource = MutableSharedFlow<GetirPrompt>()
    val promptEvents: SharedFlow<GetirPrompt> = promptEventsSource.asSharedFlow()

    private val cardRegisterStateSource = MutableStateFlow(CardRegisterUiState())
    val cardRegisterState: StateFlow<CardRegisterUiState> = cardRegisterStateSource.asStateFlow()

    private val verifyTokenState = MutableStateFlow("")
    /**
     * Set by verify on success before verifyEvents emits true, so a collector reacting to true can
     * read the token at once.
     */
    val verifyToken: StateFlow<String> = verifyTokenState.asStateFlow()

    private val otpChannel = Channel<Int>(Channel.BUFFERED)
    /**
     * Carries OTP values from emitOtp; trySend never suspends on the buffered channel.
     */
    val otpEvents: Flow<Int> = otpChannel.receiveAsFlow()

    private val statusMessageState = MutableStateFlow<String?>(null)
    val statusMessage: StateFlow<String?> = statusMessageState.asStateFlow()

    private val selectedValueState = MutableStateFlow<String?>(null)
    val selectedValue: StateFlow<String?> = selectedValueState.asStateFlow()

    /**
     * --- PUBLIC API ---
     */

    fun updateDialogInfo(dialogId: Int? = 1, screenTitle: String? = "", token: String? = null, url3DSecure: String? = "") {
        // Null arguments fall back to dialog id 1 and empty strings, while a null token is passed
        // on as is.
        viewModelScope.launch {
            dialogEvents.emit(DialogUIState(dialogId ?: 1, screenTitle ?: "", token, url3DSecure))
        }
    }

    fun createCardRegisterData(): CardRegisterUIData {
        val config = configurationRepository.getConfig()
        val cardNoHint = config.masterpass?.placeholders?.cardNoHint
        val cardNameHint = config.masterpass?.placeholders?.cardNameHint

        // Get months array and convert to List<String>
        val months = resourceHelper?.getStringArray2("months")?.toList() ?: emptyList()

        // Get years array and convert to List<String>
        val years = resourceHelper?.getStringArray2("years")?.toList() ?: emptyList()

        return CardRegisterUIData(
            cardNoHint = cardNoHint,
            cardNameHint = cardNameHint,
            monthArray = months,
            yearArray = years
        )
    }

    /**
     * Only the macro merchant id is saved on success; unlike getPaymentTokenWithActiveService, the
     * token itself is not stored through updateTokenInCurrentFlow.
     */
    fun getPaymentToken(subServiceId: Int) {
        viewModelScope.launch {
            val paymentType = paymentTypeState.value
            paymentWorker.getPaymentTokenWithActiveService(
                paymentType,
                object : PaymentWorker.PaymentTokenWorkerCallback {
                    override fun onError(promptModel: PromptModel?) {
                        emitError(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        // If no prompt exists for the code, the `?: return` leaves the callback
                        // and nothing is sent.
                        promptChannel.trySend(getPromptForErrorCode(errorCode) ?: return)
                    }

                    override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                        paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                        tokenReadyState.value = true
                    }
                },
                false,
                subServiceId,
                false,
                null
            )
        }
    }

    /**
     * Builds a PaymentOptionBO from the given merchant id and masked card number, asks for a token
     * for the current active service, and on success stores the merchant id and the token (under
     * flow key 1) before raising tokenReady.
     */
    fun getPaymentTokenWithActiveService(macroMerchantId: String?, maskedCardNumber: String?) {
        viewModelScope.launch {
            loadingEvents.emit(true)
            val paymentType = paymentTypeState.value
            val cardToken = PaymentOptionBO(macroMerchantId, maskedCardNumber.maskCardNumber(), 1)
            paymentWorker.getPaymentTokenWithActiveService(
                paymentType,
                "",
                cardToken,
                object : PaymentWorker.PaymentTokenWorkerCallback {
                    override fun onError(promptModel: PromptModel?) {
                        // tryEmit is used because these callbacks are not suspending; it returns
                        // at once instead of waiting for collectors.
                        loadingEvents.tryEmit(false)
                        emitError(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        loadingEvents.tryEmit(false)
                        promptChannel.trySend(getPromptForErrorCode(errorCode) ?: return)
                    }

                    override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                        paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                        paymentHelper.updateTokenInCurrentFlow(1, paymentToken)
                        tokenReadyState.value = true
                    }
                },
                false,
                configurationRepository.getCurrentActiveService(),
                false,
                null
            )
        }
    }

    /**
     * Links the client's phone, built as countryCode + gsm, to a merchant using the stored
     * MasterPass token. The token must be non-null or the `!!` throws. If the manager instance or
     * its masterPass is null, no call is made and no callback runs.
     */
    fun linkToMerchant() {
        val client = clientRepository.client
        val token = paymentRepository.masterpassToken
        setLoading(true)
        MasterPassManager.getInstance()?.masterPass?.linkToMerchant(
            token!!,
            client.countryCode + client.gsm,
            object : LinkToMerchantListener {
                override fun onFailed(serviceError: ServiceError) {
                    // The SDK listener is not a coroutine, so each callback launches in
                    // viewModelScope to use the suspending emit.
                    viewModelScope.launch {
                        loadingEvents.emit(false)
                        val prompt = getPromptForErrorCode(-217)
                        // The prompt for -217 is reused, with its popup message replaced by the
                        // service's response text when that text is present.
                        serviceError.responseDesc?.let { message -> prompt?.popup?.message = message }
                        if (prompt != null) {
                            promptEventsSource.emit(prompt)
                        }
                    }
                }

                override fun onSuccess(mpResponse: MPResponse<LinkToMerchantResponse>) {
                    viewModelScope.launch {
                        loadingEvents.emit(false)
                        linkEventsSource.emit(true)
                    }
                }
            }
        )
    }

    /**
     * Passes the add-card screen name to analyticsHelper.setUserName.
     */
    fun openedForAddCard() {
        viewModelScope.launch {
            analyticsHelper.setUserName(GAScreenNames.MASTERPASS_ADD_CARD.screenName)
        }
    }

    fun resetCardRegisterState() {
        cardRegisterStateSource.value = CardRegisterUiState()
    }

    fun resetTokenReady() {
        tokenReadyState.value = false
    }

    fun setCardRegisterState(state: CardRegisterUiState) {
        cardRegisterStateSource.value = state
    }

    fun sendPaymentMethodOTPScreenEvent() {
        viewModelScope.launch {
            analyticsHelper.sendScreenServiceEvent(
                CommonScreens.PaymentMethodOtp,
                configurationRepository.getCurrentActiveService()
            )
        }
    }

    fun sendRedirectionEventOnSegment(webViewUrl: String?, url: String?, type: String?, status: String?) {
        viewModelScope.launch {
            val eventName = CommonEvents.RedirectionOut
            val args = PaymentEventMapper.fieldsToMap(
                configurationRepository.getCurrentActiveService(),
                url,
                type,
                null,
                null,
                null,
                status,
                eventName
            )
            analyticsHelper.sendEventWithParams(eventName, args)
        }
    }

    /**
     * statusMessage and selectedValue are plain holders that this class only writes through their
     * setters.
     */
    fun setStatusMessage(value: String?) {
        statusMessageState.value = value
    }

    fun setLoading(loading: Boolean) {
        viewModelScope.launch {
            loadingEvents.emit(loading)
        }
    }

    fun setPaymentType(type: Int) {
        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so setting the same type again does
            // not notify collectors.
            paymentTypeState.emit(type)
        }
    }

    fun emitOtp(otp: Int) {
        otpChannel.trySend(otp)
    }

    fun setSelectedValue(value: String?) {
        selectedValueState.value = value
    }

    /**
     * Starts SDK 3D validation in the given web view. A success emits true on validation3dEvents;
     * every failure path sends a prompt instead and emits nothing there.
     */
    fun start3dValidation(token: String, mpWebView: MPWebView) {
        MasterPassManager.getInstance()?.masterPass?.start3DValidation(
            token,
            mpWebView,
            null,
            object : Transaction3DListener {
                override fun onInternalError(errorMessage: String?) {
                    viewModelScope.launch {
                        val prompt = getPromptForErrorCode(-217)
                        // The SDK's errorMessage is not used; the prompt for -217 is sent with its
                        // own text.
                        promptChannel.trySend(prompt ?: return@launch)
                    }
                }

                override fun onServiceError(serviceError: ServiceError?) {
                    viewModelScope.launch {
                        // Example: a responseCode of Validation3dError picks -222 and keeps that
                        // prompt's own message; any other code, or a null serviceError, picks -217
                        // and, when responseDesc is present, replaces the popup message with it.
                        val errorCode = if (serviceError?.responseCode == MPError.Validation3dError) {
                            -222
                        } else {
                            -217
                        }
                        val prompt = getPromptForErrorCode(errorCode)
                        serviceError?.responseDesc?.let { message ->
                            if (serviceError?.responseCode != MPError.Validation3dError) {
                                prompt?.popup?.message = message
                            }
                        }
                        promptChannel.trySend(prompt ?: return@launch)
                    }
                }

                override fun onServiceResponse(serviceResponse: ServiceResponse?) {
                    viewModelScope.launch {
                        // This callback is handled as a failure too: the prompt for -217 is sent,
                        // with the response description as its message when present.
                        val prompt = getPromptForErrorCode(-217)
                        serviceResponse?.responseDesc?.let { message -> prompt?.popup?.message = message }
                        promptChannel.trySend(prompt ?: return@launch)
                    }
                }

                override fun onSuccess(validateTransaction3D: ValidateTransaction3DResult?) {
                    viewModelScope.launch {
                        validation3dEventsSource.emit(true)
                    }
                }
            }
        )
    }

    /**
     * Sends the OTP text to the SDK together with the stored MasterPass token, which must be
     * non-null. On failure, loading and verifyEvents both get false before the error prompt is
     * sent. On success, the returned token is stored first, then loading is cleared and
     * verifyEvents gets true.
     */
    fun verify(otpCode: MPText) {
        val token = paymentRepository.masterpassToken
        MasterPassManager.getInstance()?.masterPass?.verify(
            token!!,
            otpCode,
            object : VerifyListener {
                override fun onFailed(serviceError: ServiceError) {
                    viewModelScope.launch {
                        loadingEvents.emit(false)
                        verifyEventsSource.emit(false)
                        val prompt = getPromptForErrorCode(-217)
                        serviceError.responseDesc?.let { message -> prompt?.popup?.message = message }
                        promptChannel.trySend(prompt ?: return@launch)
                    }
                }

                override fun onSuccess(mpResponse: MPResponse<VerifyResponse>) {
                    // Written synchronously on the callback thread, before the launch, so
                    // verifyToken is already set when verifyEvents emits true.
                    verifyTokenState.value = mpResponse.result.token.toString()
                    viewModelScope.launch {
                        loadingEvents.emit(false)
                        verifyEventsSource.emit(true)
                    }
                }
            }
        )
    }

    override fun onCleared() {
        // Closing the channels ends the prompts and otpEvents flows for their collectors; anything
        // still buffered can still be received before they finish.
        prompts.let { promptChannel.close() }
        otpEvents.let { otpChannel.close() }
        super.onCleared()
    }

    override val dependencyProvider: CoreDependencyProvider get() = coreDependencyProvider

    /**
     * Adds a card through PaymentHelper using the stored token and the client's phone (countryCode
     * + gsm). Completion hands the result to the dialog flow, errors become prompts, and
     * payment-event logging clears loading and reports the result through paymentWorker.
     */
    fun addCard(card: MPCard, alias: String?) {
        val client = clientRepository.client
        val token = paymentRepository.masterpassToken
        setLoading(true)
        paymentHelper.addCard(token, client.countryCode + client.gsm, card, alias, object : PaymentHelper.AddCardCallback {
            override fun onCompleted(token: String?, url3DSecure: String?) {
                // Example: a non-empty url3DSecure emits dialog id 0 carrying the URL and token. A
                // null or empty one emits dialog id 2 with the token and an empty URL.
                if (!url3DSecure.isNullOrEmpty()) {
                    updateDialogInfo(dialogId = 0, screenTitle = "", token = token, url3DSecure = url3DSecure)
                } else {
                    updateDialogInfo(dialogId = 2, token = token, url3DSecure = "")
                }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                loadingEvents.tryEmit(false)
                val prompt = getPromptForErrorCode(errorCode)
                // A message from the helper overrides the popup text of the prompt looked up for
                // the code.
                errorMessage?.let { message -> prompt?.popup?.message = message }
                promptChannel.trySend(prompt ?: return)
            }

            override fun onLogPaymentEvent(event: String?, alias: String?, responseCode: String?, responseMessage: String?) {
                loadingEvents.tryEmit(false)
                paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
            }
        })
    }

    /**
     * A null model is ignored. Otherwise the model is mapped to a GetirPrompt with resourceHelper
     * and sent on promptChannel.
     */
    fun emitError(promptModel: PromptModel?) {
        if (promptModel == null) return
        viewModelScope.launch {
            promptChannel.trySend(mapErrorToGetirPrompt(promptModel, resourceHelper))
        }
    }

    fun fetchTermsAndConditions() {
        viewModelScope.launch {
            val config = configurationRepository.getConfig()
            // Both values come from the masterpass section of the config and are null when that
            // section or its terms part is missing.
            val termsAndConditions = config.masterpass?.termsAndConditions?.text
            val termsAndConditionsUrl = config.masterpass?.termsAndConditions?.url
            termsAndConditionsState.emit(Pair(termsAndConditions, termsAndConditionsUrl))
        }
    }

    companion object {
        /**
         * Wraps the assisted factory so that the caller's PaymentHelper is passed to the new view
         * model and every other constructor argument comes from injection.
         */
        fun provideFactory(assistedFactory: Factory, paymentHelper: PaymentHelper): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored and the result is cast unchecked, so this factory must
                    // only be asked for MasterPassViewModel.
                    return assistedFactory.create(paymentHelper) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: PaymentHelper): MasterPassViewModel
    }
}

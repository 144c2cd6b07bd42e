/*
 * Drives a screen for managing an existing subscription. It loads the member's plan, card and
 * billing address, and lets the user renew, change the billing address or switch the payment card.
 * Each action runs a use case in viewModelScope, sets a loading StateFlow around it, and reports
 * the result as an event on one of three replaying SharedFlows. A card switch is a chain:
 * checkSelectedPaymentOptions fetches recurring-payment details, initiateRecurringPayment hands
 * them to PaymentHelper, and the helper's callbacks either surface dialogs and errors or call
 * submitNewPaymentOptionInfo, which reloads the page on success. The loaded manageMemberUIModel is
 * the shared state that analytics, prompts, the address check and HTML replacement all read, so
 * their values are null until the first load succeeds.
 */
package com.dorvano.subscription.ui.managemember

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.R
import com.dorvano.analytics.providers.appsflyer.events.SubscriptionAFEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.SubscriptionEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.SubscriptionParams
import com.dorvano.analytics.providers.proxyanalytics.screens.SubscriptionScreens
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.mapper.DialogBOMapper
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.common.util.mapper.ToastBOMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.subscription.domain.model.common.SubscriptionSuccessPopupDomainModel
import com.dorvano.subscription.domain.usecase.management.GetSubscriptionManageMemberInfoUseCase
import com.dorvano.subscription.domain.usecase.management.GetSubscriptionPaymentDetailToChangeUseCase
import com.dorvano.subscription.domain.usecase.management.RenewSubscriptionUseCase
import com.dorvano.subscription.domain.usecase.management.UpdateBillingAddressUseCase
import com.dorvano.subscription.domain.usecase.management.UpdateSelectedCardUseCase
import com.dorvano.subscription.ui.R as SubscriptionR
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider
import com.dorvano.subscription.ui.helper.SubscriptionHtmlReplacement
import com.dorvano.subscription.ui.mapper.management.SubscriptionGetPaymentDetailToChangeUIMapper
import com.dorvano.subscription.ui.mapper.management.SubscriptionManageMemberUIMapper
import com.dorvano.subscription.ui.model.checkout.SubscriptionAgreementLinkUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionBillingAddressUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionClientPaymentErrorUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionGetPaymentDetailToChangeUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionManageMemberUIModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

/**
 * Most collaborators come from dependency injection. PaymentHelper alone is passed at creation
 * time through the assisted Factory below, so the caller supplies the instance.
 */
class SubscriptionManageMemberViewModel @AssistedInject constructor(
    val getInfoUseCase: GetSubscriptionManageMemberInfoUseCase,
    val paymentDetailToChangeUseCase: GetSubscriptionPaymentDetailToChangeUseCase,
    val updateSelectedCardUseCase: UpdateSelectedCardUseCase,
    val updateBillingAddressUseCase: UpdateBillingAddressUseCase,
    val renewSubscriptionUseCase: RenewSubscriptionUseCase,
    private val paymentDetailToChangeUIMapper: SubscriptionGetPaymentDetailToChangeUIMapper,
    private val manageMemberUIMapper: SubscriptionManageMemberUIMapper,
    private val paymentWorker: PaymentWorker,
    @Assisted private val paymentHelper: PaymentHelper,
    override val repositoryProvider: SubscriptionRepositoryProvider
) : SubscriptionBaseViewModel(repositoryProvider) {

    /**
     * Passed as-is to the renew use case. Nothing in this class assigns it, so it stays null
     * unless it is set from outside before renewSubscription runs.
     */
    var subscriptionId: String? = null
    /**
     * Set only by a successful loadManageMemberInfo and replaced on each reload. Every reader in
     * this class treats it as possibly null.
     */
    var manageMemberUIModel: SubscriptionManageMemberUIModel? = null
    var agreementLink: SubscriptionAgreementLinkUIModel? = null
    /**
     * Built from the loaded card info, not from the card the user picks in
     * checkSelectedPaymentOptions. It is read only to report a debit or credit card type in
     * trackSubscriptionEvent.
     */
    var selectedPaymentOption: PaymentOptionBO? = null

    /**
     * A StateFlow holds one value and skips equal repeats. When the card-change chain calls
     * showLoading twice in a row, Loading is emitted once.
     */
    private val _loadingStateFlow = MutableStateFlow<SubscriptionManageMemberLoadingEvent>(SubscriptionManageMemberLoadingEvent.Idle)
    val loadingStateFlow: StateFlow<SubscriptionManageMemberLoadingEvent> = _loadingStateFlow

    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never suspends or fails: the newest event replaces
     * an unread one. Any collector that subscribes later, for example after the view is recreated,
     * receives the latest event again.
     */
    private val _pageInfoEventsFlow = MutableSharedFlow<SubscriptionManageMemberPageInfoEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val pageInfoEventsFlow: SharedFlow<SubscriptionManageMemberPageInfoEvent> = _pageInfoEventsFlow

    /**
     * Carries the results of the payment chain (card-move requests, secure-payment dialogs and
     * failures), buffered the same replay-one, drop-oldest way as the page events.
     */
    private val _paymentEventsFlow = MutableSharedFlow<SubscriptionManageMemberPaymentEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val paymentEventsFlow: SharedFlow<SubscriptionManageMemberPaymentEvent> = _paymentEventsFlow

    /**
     * Typed as nullable so that a null card name can be emitted when no card info is loaded.
     */
    private val _cardSelectedFlow = MutableSharedFlow<String?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val cardSelectedFlow: SharedFlow<String?> = _cardSelectedFlow

    /**
     * Private, so only this class turns loading on, while the view can also clear it through the
     * public hideLoading.
     */
    private fun showLoading() {
        _loadingStateFlow.value = SubscriptionManageMemberLoadingEvent.Loading
    }

    fun hideLoading() {
        _loadingStateFlow.value = SubscriptionManageMemberLoadingEvent.Idle
    }

    /**
     * Starts the first page load as soon as the ViewModel is built and clears pending deeplink
     * actions held by the configuration repository.
     */
    init {
        loadManageMemberInfo()
        resetDeeplinkActions2()
    }

    /**
     * Loads the page and derives the shared state from it. It runs on creation and again after a
     * successful card update.
     */
    fun loadManageMemberInfo() {
        viewModelScope.launch {
            showLoading()
            // Any other Resource result falls into the empty else branch without calling
            // hideLoading, so the loading state stays as set above.
            when (val result = getInfoUseCase.execute(Unit)) {
                is Resource.Success -> {
                    hideLoading()
                    // The model is stored before tracking and emitting so that
                    // trackManageMemberScreen and the DataLoaded event both see the new values.
                    manageMemberUIModel = manageMemberUIMapper.mapToUIModel(result.data.data)
                    // A fresh PaymentOptionBO carrying only status, name and number, while its
                    // other fields keep their defaults. All three are null if the response had no
                    // card info.
                    selectedPaymentOption = PaymentOptionBO().apply {
                        cardStatus = manageMemberUIModel?.cardInfo?.cardStatus
                        name = manageMemberUIModel?.cardInfo?.cardName
                        cardNo = manageMemberUIModel?.cardInfo?.cardNo
                    }
                    agreementLink = manageMemberUIModel?.agreementDetail
                    trackManageMemberScreen()
                    _pageInfoEventsFlow.tryEmit(SubscriptionManageMemberPageInfoEvent.DataLoaded(manageMemberUIModel))
                }

                is Resource.Failure -> {
                    hideLoading()
                    // Only the popup message of the converted error is kept.
                    // buildServerErrorPrompt supplies a fallback message and an OK button.
                    val promptModel = result.error.toGetirPromptFromError()
                    _pageInfoEventsFlow.tryEmit(
                        SubscriptionManageMemberPageInfoEvent.Failure(buildServerErrorPrompt(promptModel))
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Second step of the card-change chain, called from checkSelectedPaymentOptions with the
     * mapped payment details. PaymentHelper reports back only through the callback object, so each
     * outcome below must hide loading or emit an event itself.
     */
    fun initiateRecurringPayment(
        getPaymentDetailToChangeUIModel: SubscriptionGetPaymentDetailToChangeUIModel?,
        selectedOption: PaymentOptionBO?,
    ) {
        showLoading()
        // expireDate, recurringToken and maxAmount are read null-safely, so a null details model
        // passes null for each of them.
        paymentHelper.initiateRecurringPaymentToken(
            repositoryProvider.clientRepository.client,
            repositoryProvider.configurationRepository.config,
            getPaymentDetailToChangeUIModel?.expireDate,
            getPaymentDetailToChangeUIModel?.recurringToken,
            getPaymentDetailToChangeUIModel?.maxAmount?.toLong(),
            selectedOption,
            object : PaymentHelper.InitiateRecurringPaymentCallback {
                // The helper calls this when the new card can be saved. The reference id from the
                // same details model goes with the update.
                override fun continueToCheckout() {
                    submitNewPaymentOptionInfo(getPaymentDetailToChangeUIModel?.referenceId, selectedOption)
                }

                override fun dismissInitiateRecurringPaymentToken() {
                    // No-op
                }

                // An earlier callback may have hidden loading, so the helper can turn it back on
                // while it works.
                override fun inProgress() {
                    showLoading()
                }

                // Hides loading and asks the view, through the payment flow, to move the named
                // card. No further step is taken here.
                override fun moveCardToMasterPassNeeded(cardName: String?) {
                    hideLoading()
                    _paymentEventsFlow.tryEmit(
                        SubscriptionManageMemberPaymentEvent.MoveCardToMasterpass(cardName)
                    )
                }

                // The two lambdas are forwarded untouched in the event, so the view decides
                // whether to dismiss or to continue with the token.
                override fun needMasterpassDialog(
                    newDialogId: Int,
                    token: String,
                    authentication3dUrl: String?,
                    dismissMFSMasterPassDialog: () -> Unit,
                    continueToCheckout: (String, String) -> Unit
                ) {
                    hideLoading()
                    _paymentEventsFlow.tryEmit(
                        SubscriptionManageMemberPaymentEvent.NeedMasterpassDialog(
                            newDialogId,
                            token,
                            authentication3dUrl,
                            dismissMFSMasterPassDialog,
                            continueToCheckout
                        )
                    )
                }

                override fun onCancelled() {
                    // No-op
                }

                // -265 is the only code handled specially. Every other code goes through
                // ErrorMapper to a standard prompt.
                override fun onError(errorCode: Int) {
                    hideLoading()
                    when (errorCode) {
                        -265 -> {
                            // Looks up the client payment error with code 5073 in the loaded
                            // model. If none matches or its description is null, no event is
                            // emitted and only hideLoading above takes effect.
                            manageMemberUIModel?.clientPaymentErrors
                                ?.firstOrNull { it?.errorCode == "5073" }
                                ?.takeIf { it.description != null }
                                ?.let {
                                    _paymentEventsFlow.tryEmit(
                                        SubscriptionManageMemberPaymentEvent.Failure(buildClientErrorPrompt(it))
                                    )
                                }
                        }

                        else -> {
                            _paymentEventsFlow.tryEmit(
                                SubscriptionManageMemberPaymentEvent.Failure(
                                    PromptModelMapper.toGetirPrompt(
                                        ErrorMapper(repositoryProvider.resourceHelper).mapErrorCodeToPrompt(errorCode)
                                    )
                                )
                            )
                        }
                    }
                }

                // Forwards the helper's payment log fields to the worker unchanged.
                override fun onLogPaymentEvent(
                    event: String?,
                    alias: String?,
                    responseCode: String?,
                    responseMessage: String?
                ) {
                    paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                }

                // When the helper needs a payment token, the worker fetches one for the selected
                // option and the result is fed to the helper's callback.
                override fun paymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                    // The literal arguments (1, "checkout", true, 15, false) are passed as they
                    // stand, and maxAmount is sent as a string.
                    paymentWorker.getPaymentTokenWithActiveService(1, "checkout", selectedOption,
                        object : PaymentWorker.PaymentTokenWorkerCallback {
                            // A null prompt model falls back to the generic payment-options error
                            // popup.
                            override fun onError(promptModel: PromptModel?) {
                                hideLoading()
                                _paymentEventsFlow.tryEmit(
                                    SubscriptionManageMemberPaymentEvent.Failure(
                                        promptModel?.let { buildPromptFromModel(it) }
                                            ?: buildPaymentOptionsErrorPrompt()
                                    )
                                )
                            }

                            override fun onError(errorCode: Int) {
                                hideLoading()
                                _paymentEventsFlow.tryEmit(
                                    SubscriptionManageMemberPaymentEvent.Failure(
                                        PromptModelMapper.toGetirPrompt(
                                            ErrorMapper(repositoryProvider.resourceHelper).mapErrorCodeToPrompt(errorCode)
                                        )
                                    )
                                )
                            }

                            // Loading is not changed here, because the helper continues the flow
                            // and calls back later.
                            override fun onSuccess(
                                paymentToken: String,
                                macroMerchantId: String,
                                tokenPaymentType: String
                            ) {
                                // The macro merchant id is stored on the helper before the token
                                // is handed over.
                                paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                paymentTokenCallback?.gotPaymentTokenForCommitPurchase(paymentToken, tokenPaymentType)
                            }

                        }, true, 15, false,
                        getPaymentDetailToChangeUIModel?.maxAmount.toString()
                    )
                }
            }
        )
    }

    /**
     * Emits the loaded card's name, or null before a successful load. The replay buffer keeps it
     * for a collector that subscribes later.
     */
    fun emitSelectedCardNumber() {
        _cardSelectedFlow.tryEmit(manageMemberUIModel?.cardInfo?.cardName)
    }

    /**
     * Tracks the click before the request, then reports success or failure as a page event with
     * matching analytics.
     */
    fun renewSubscription() {
        viewModelScope.launch {
            showLoading()
            trackRenewClicked()
            // subscriptionId may be null and is passed to the use case unchanged.
            when (val result = renewSubscriptionUseCase.execute(RenewSubscriptionUseCase.Params(subscriptionId))) {
                is Resource.Success -> {
                    hideLoading()
                    trackRenewedSubscription()
                    // A missing success popup gives a prompt whose texts are all null; see
                    // buildRenewSuccessPrompt.
                    _pageInfoEventsFlow.tryEmit(
                        SubscriptionManageMemberPageInfoEvent.SubscriptionRenewed(
                            buildRenewSuccessPrompt(result.data.data?.successPopup)
                        )
                    )
                }

                is Resource.Failure -> {
                    hideLoading()
                    // The error name is logged first. The server-built prompt is then emitted
                    // as-is, without the fallback message that buildServerErrorPrompt adds on page
                    // load.
                    trackRenewError(result.error.error)
                    _pageInfoEventsFlow.tryEmit(
                        SubscriptionManageMemberPageInfoEvent.Failure(result.error.toGetirPromptFromError())
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Fills placeholders in the given HTML using the loaded billing address and the current
     * client. Before the first load the address is null.
     */
    fun applyHtmlReplacement(htmlText: String?): String? {
        return SubscriptionHtmlReplacement.replacePlaceholders(
            htmlText = htmlText,
            address = manageMemberUIModel?.billingAddress?.address,
            client = repositoryProvider.clientRepository.client
        )
    }

    /**
     * Run from init and delegates straight to the configuration repository.
     */
    fun resetDeeplinkActions2() {
        repositoryProvider.configurationRepository.resetDeeplinkActions()
    }

    /**
     * Reads the loaded plan, so status, package id and refundable are null if this is called
     * before the first successful load.
     */
    fun trackCancelClicked() {
        repositoryProvider.analyticsHelper.sendEvent(SubscriptionEvents.SubscriptionCancelClicked, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, 15)
            put(CommonParams.Status, manageMemberUIModel?.subscriptionPlan?.status)
            put(CommonParams.PackageId, manageMemberUIModel?.subscriptionPlan?.packageId)
            put(SubscriptionParams.Refundable, manageMemberUIModel?.refundable)
            put(CommonParams.CountryCode, repositoryProvider.clientRepository.getCountryCode())
        })
    }

    /**
     * Called only after the model is stored, so the status reflects the latest response.
     */
    fun trackManageMemberScreen() {
        repositoryProvider.analyticsHelper.sendScreenView(SubscriptionScreens.SubscriptionManageMember, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, 15)
            put(CommonParams.Status, manageMemberUIModel?.subscriptionPlan?.status)
            put(CommonParams.CountryCode, repositoryProvider.clientRepository.getCountryCode())
        })
    }

    /**
     * Uses the shared parameter set from trackSubscriptionEvent.
     */
    fun trackRenewClicked() {
        trackSubscriptionEvent(SubscriptionEvents.SubscriptionRenewSubscriptionClicked)
    }

    /**
     * Like trackSubscriptionEvent but without period, payment method or card type, and with the
     * error name added.
     */
    fun trackRenewError(errorName: String?) {
        repositoryProvider.analyticsHelper.sendEvent(SubscriptionEvents.SubscriptionRenewedError, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, 15)
            put(CommonParams.PackageId, manageMemberUIModel?.subscriptionPlan?.packageId)
            put(SubscriptionParams.PackagePrice, manageMemberUIModel?.subscriptionPlan?.basePrice)
            put(SubscriptionParams.Discount, manageMemberUIModel?.subscriptionPlan?.discountRate)
            put(SubscriptionParams.FinalPrice, manageMemberUIModel?.subscriptionPlan?.finalPrice)
            put(CommonParams.Currency, manageMemberUIModel?.subscriptionPlan?.currency)
            put(CommonParams.CountryCode, repositoryProvider.clientRepository.getCountryCode())
            put(CommonParams.ErrorName, errorName)
        })
    }

    /**
     * Shared parameter set for the renew analytics: plan prices, discount, period, payment method,
     * currency and country, plus an optional card type.
     */
    fun trackSubscriptionEvent(event: BaseEvents) {
        repositoryProvider.analyticsHelper.sendEvent(event, HashMap<BaseParams, Any?>().apply {
            put(CommonParams.ServiceType, 15)
            put(CommonParams.PackageId, manageMemberUIModel?.subscriptionPlan?.packageId)
            put(SubscriptionParams.Period, manageMemberUIModel?.subscriptionPlan?.period)
            put(SubscriptionParams.PackagePrice, manageMemberUIModel?.subscriptionPlan?.basePrice)
            put(SubscriptionParams.Discount, manageMemberUIModel?.subscriptionPlan?.discountRate)
            put(SubscriptionParams.FinalPrice, manageMemberUIModel?.subscriptionPlan?.finalPrice)
            put(CommonParams.PaymentMethod, 1)
            // The card type is added only when selectedPaymentOption exists, which is after a
            // successful load. isDebitCard gives "debit", and anything else counts as "credit".
            selectedPaymentOption?.let {
                put(SubscriptionParams.CardType, if (it.isDebitCard()) "debit" else "credit")
            }
            put(CommonParams.Currency, manageMemberUIModel?.subscriptionPlan?.currency)
            put(CommonParams.CountryCode, repositoryProvider.clientRepository.getCountryCode())
        })
    }

    /**
     * Sends the common event first, then a separate AppsFlyer event through sendAppsFlyerEvent.
     */
    fun trackRenewedSubscription() {
        trackSubscriptionEvent(SubscriptionEvents.SubscriptionRenewedSubscription)
        repositoryProvider.analyticsHelper.sendAppsFlyerEvent(SubscriptionAFEvents.SubscriptionRenewedSubscription)
    }

    /**
     * Saves a new billing address unless it matches the current one, then emits either the updated
     * address or a failure prompt.
     */
    fun updateBillingAddress(addressBO: AddressBO?) {
        viewModelScope.launch {
            // Kotlin's nullable equals treats null and null as equal, so with no current address
            // and a null new id the update is also skipped. For example, current id "a1" and new
            // id "a1" returns here without showing loading.
            if (manageMemberUIModel?.billingAddress?.addressId.equals(addressBO?.id)) return@launch
            showLoading()
            when (val result = updateBillingAddressUseCase.execute(
                UpdateBillingAddressUseCase.UpdateBillingAddressParams(
                    countryCode = addressBO?.countryCode,
                    addressId = addressBO?.id,
                    addressType = addressBO?.addressType,
                    name = addressBO?.name,
                    address = addressBO?.address,
                    longitude = addressBO?.lon,
                    latitude = addressBO?.lat
                )
            )) {
                is Resource.Success -> {
                    hideLoading()
                    // The page is updated from the chosen address rather than from the response,
                    // and country comes only from the AddressBO.
                    val billingAddressUIModel = SubscriptionBillingAddressUIModel(
                        address = addressBO?.address,
                        addressId = addressBO?.id,
                        addressType = addressBO?.addressType,
                        name = addressBO?.name,
                        country = addressBO?.country
                    )
                    _pageInfoEventsFlow.tryEmit(SubscriptionManageMemberPageInfoEvent.AddressUpdate(billingAddressUIModel))
                }

                is Resource.Failure -> {
                    hideLoading()
                    // Server messages are used when the error carries a popup or at least one
                    // toast; otherwise the local warning toast is shown. An empty toast list
                    // counts as none.
                    val promptModel = if (result.error.popup != null || !result.error.toastList.isNullOrEmpty()) {
                        result.error.toGetirPromptFromError()
                    } else {
                        buildAddressUpdateFailurePrompt()
                    }
                    _pageInfoEventsFlow.tryEmit(SubscriptionManageMemberPageInfoEvent.Failure(promptModel))
                }

                else -> {}
            }
        }
    }

    /**
     * Lets the view report a payment failure with the same generic popup used when the token
     * worker gives no prompt.
     */
    fun emitPaymentFailure() {
        _paymentEventsFlow.tryEmit(
            SubscriptionManageMemberPaymentEvent.Failure(buildPaymentOptionsErrorPrompt())
        )
    }

    /**
     * Last step of the card change. It sends the chosen card's fields under the given reference id
     * and, on success, reloads the page so that the card info, selectedPaymentOption and analytics
     * reflect the new card.
     */
    fun submitNewPaymentOptionInfo(referenceId: String?, selectedOption: PaymentOptionBO?) {
        // showLoading runs synchronously here, outside the coroutine, before the request is
        // launched.
        showLoading()
        viewModelScope.launch {
            when (updateSelectedCardUseCase.execute(
                UpdateSelectedCardUseCase.SubscriptionUpdateSelectedCardParams(
                    referenceId = referenceId,
                    creditCardInfo = UpdateSelectedCardUseCase.SubscriptionUpdateSelectedCardInfoParams(
                        bankIca = selectedOption?.bankIca,
                        cardId = selectedOption?.cardId,
                        cardName = selectedOption?.name,
                        cardNo = selectedOption?.cardNo,
                        cardStatus = selectedOption?.cardStatus,
                        eftCode = selectedOption?.eftCode,
                        isMasterPass = selectedOption?.isMasterPass,
                        productName = selectedOption?.productName
                    )
                )
            )) {
                is Resource.Success -> {
                    hideLoading()
                    loadManageMemberInfo()
                }

                is Resource.Failure -> {
                    // A failure only hides loading, and no event is emitted.
                    hideLoading()
                }

                else -> {}
            }
        }
    }

    /**
     * Entry point of the card change, comparing by card number only. Picking a card whose number
     * equals the loaded one does nothing, and so does passing null when no card info is loaded.
     */
    fun checkSelectedPaymentOptions(selectedOption: PaymentOptionBO?) {
        if (selectedOption?.cardNo != manageMemberUIModel?.cardInfo?.cardNo) {
            showLoading()
            viewModelScope.launch {
                when (val result = paymentDetailToChangeUseCase.execute(Unit)) {
                    is Resource.Success -> {
                        // Loading is not hidden here. initiateRecurringPayment shows it again and
                        // its callbacks hide it.
                        initiateRecurringPayment(
                            paymentDetailToChangeUIMapper.mapToUIModel(result.data.data),
                            selectedOption
                        )
                    }

                    is Resource.Failure -> {
                        hideLoading()
                        _paymentEventsFlow.tryEmit(
                            SubscriptionManageMemberPaymentEvent.Failure(
                                result.error.toGetirPromptFromError()
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Popup with a localized message and an OK button, both looked up by resource name. The
     * numeric arguments are passed as they stand.
     */
    fun buildPaymentOptionsErrorPrompt(): GetirPrompt {
        return GetirPrompt(
            0,
            4,
            popup = Popup(
                message = repositoryProvider.resourceHelper.getStringByName("subs_checkout_payment_options_error_message"),
                positiveButton = PopupButton(
                    text = repositoryProvider.resourceHelper.getStringByName("gadialog_buttonOK")
                ),
                negativeButton = null
            ),
            toasts = null
        )
    }

    /**
     * A single warning toast with displayTime 5 and no popup, used when the server error carries
     * no message of its own.
     */
    fun buildAddressUpdateFailurePrompt(): GetirPrompt {
        val toasts = arrayListOf(
            Toast(
                message = repositoryProvider.resourceHelper.getStringByName("subs_manage_member_address_update_failure_message"),
                iconId = SubscriptionR.drawable.toast_warning,
                displayTime = 5,
            )
        )
        return GetirPrompt(0, 0, popup = null, toasts = toasts)
    }

    /**
     * Keeps the code from the model and maps its dialog and toasts through the shared mappers.
     */
    fun buildPromptFromModel(promptModel: PromptModel): GetirPrompt {
        return GetirPrompt(
            promptModel.code,
            4,
            popup = DialogBOMapper.toPopup(promptModel.dialog),
            toasts = ToastBOMapper.toToastList(promptModel.toasts)
        )
    }

    /**
     * Every text comes from the domain popup. If that popup is null, the prompt still has both
     * buttons, but with null texts.
     */
    fun buildRenewSuccessPrompt(uiModel: SubscriptionSuccessPopupDomainModel?): GetirPrompt {
        return GetirPrompt(
            0,
            13,
            popup = Popup(
                message = uiModel?.message,
                title = uiModel?.title,
                positiveButton = PopupButton(text = uiModel?.positiveButton?.text),
                negativeButton = PopupButton(text = uiModel?.negativeButton?.text)
            ),
            toasts = null
        )
    }

    /**
     * An empty title becomes null, so the toast gets no title.
     */
    fun buildClientErrorPrompt(error: SubscriptionClientPaymentErrorUIModel): GetirPrompt {
        // The description is non-null here because the only caller filters out errors whose
        // description is null.
        val toasts = arrayListOf(
            Toast(
                message = error.description,
                iconId = R.drawable.ic_error_tip_limit,
                title = if (!error.title.isNullOrEmpty()) error.title else null,
                displayTime = 5
            )
        )
        return GetirPrompt(0, 0, popup = null, toasts = toasts)
    }

    /**
     * Builds a single-button popup from the converted error's message, falling back to a localized
     * internal-error text when it has none. Any toasts in the error are dropped.
     */
    fun buildServerErrorPrompt(promptModel: GetirPrompt): GetirPrompt {
        return GetirPrompt(
            0,
            12,
            popup = Popup(
                message = promptModel.popup?.message ?: repositoryProvider.resourceHelper.getStringByName(
                    "subs_manage_member_internal_server_error_message"
                ),
                positiveButton = PopupButton(
                    text = repositoryProvider.resourceHelper.getStringByName("gadialog_buttonOK")
                ),
                negativeButton = null
            ),
            toasts = null
        )
    }

    /**
     * Lets the DI graph create this ViewModel while the caller supplies the PaymentHelper.
     */
    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: PaymentHelper): SubscriptionManageMemberViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider. The requested modelClass is not
         * checked, so it must be this ViewModel's class or the unchecked cast fails where the
         * result is used.
         */
        fun provideFactory(
            assistedFactory: Factory,
            paymentHelper: PaymentHelper
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(paymentHelper) as T
            }
        }
    }

}

/*
 * Drives a subscription checkout screen. On creation it picks the billing address and fetches the
 * payment detail; a detail with an order id then triggers loading the saved cards, and one of them
 * is pre-selected. The screen observes loading, detail and agreement-validity state flows, plus
 * replaying event flows for cards, address, agreement links and confirm results. Confirming goes
 * through initiateRecurringPayment, which validates address and card and hands off to
 * PaymentHelper; its callbacks may request a payment token, a dialog or a card move, and its
 * continueToCheckout finally calls submitSubscription. A failed subscribe reloads the payment
 * detail, and analytics events read the current checkoutUIModel and selected card.
 */
package com.dorvano.subscription.ui.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.dorvano.R
import com.dorvano.analytics.providers.appsflyer.events.SubscriptionAFEvents
import com.dorvano.analytics.providers.proxyanalytics.events.SubscriptionEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.SubscriptionParams
import com.dorvano.analytics.providers.proxyanalytics.screens.SubscriptionScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.util.ErrorMapper
import com.dorvano.common.util.WaitingThread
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
import com.dorvano.core.domain.model.business.PaymentActionBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.GetPaymentOptionsDTO
import com.dorvano.core.domain.worker.PaymentWorker
import com.dorvano.core.domain.worker.PrioritisedCardWorker
import com.dorvano.subscription.domain.usecase.checkout.GetPaymentDetailUseCase
import com.dorvano.subscription.domain.usecase.checkout.SubscribeUseCase
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider
import com.dorvano.subscription.ui.helper.SubscriptionHtmlReplacement
import com.dorvano.subscription.ui.mapper.checkout.SubscriptionCheckoutUIMapper
import com.dorvano.subscription.ui.model.checkout.SubscriptionAgreementLinkUIModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionAgreementUIModel
import com.dorvano.subscription.ui.model.checkout.SubscriptionCheckoutUIModel
import com.dorvano.subscription.ui.model.management.SubscriptionClientPaymentErrorUIModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory below, so PaymentHelper is passed in at creation while the
 * other dependencies come from injection.
 */
class SubscriptionCheckoutViewModel @AssistedInject constructor(
    val getPaymentDetailUseCase: GetPaymentDetailUseCase,
    val subscribeUseCase: SubscribeUseCase,
    private val subscriptionCheckoutUIMapper: SubscriptionCheckoutUIMapper,
    private val paymentWorker: PaymentWorker,
    @Assisted private val paymentHelper: PaymentHelper,
    override val repositoryProvider: SubscriptionRepositoryProvider,
    private val prioritisedCardWorker: PrioritisedCardWorker,
    private val mainThread: MainThread
) : SubscriptionBaseViewModel(repositoryProvider) {

    /**
     * Loading indicator state. showLoading and hideLoading are its only writers, and repeated
     * calls are harmless because StateFlow skips values equal to the current one.
     */
    private val mutableLoadingState = MutableStateFlow<SubscriptionCheckoutLoadingEvent>(
        SubscriptionCheckoutLoadingEvent.Idle
    )

    val loadingState: StateFlow<SubscriptionCheckoutLoadingEvent> = mutableLoadingState

    /**
     * Starts as Empty; getPaymentDetail replaces it with DataLoaded or Failure.
     */
    private val mutableDetailState =
        MutableStateFlow<SubscriptionCheckoutDetailEvent>(SubscriptionCheckoutDetailEvent.Empty)
    val detailState: StateFlow<SubscriptionCheckoutDetailEvent> = mutableDetailState

    /**
     * With replay = 1 and DROP_OLDEST, emit never suspends and tryEmit never fails. The newest
     * event overwrites the previous one, and a collector that subscribes later, for example after
     * a configuration change, still receives the last event. The address, confirm and
     * agreement-link flows use the same setup.
     */
    private val mutablePaymentOptionsEvents =
        MutableSharedFlow<SubscriptionCheckoutPaymentOptionsEvent>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val paymentOptionsEvents: SharedFlow<SubscriptionCheckoutPaymentOptionsEvent> =
        mutablePaymentOptionsEvents

    /**
     * Carries the chosen address, or null when no address was given and there is no destination
     * address; the last value replays to new collectors.
     */
    private val mutableAddressEvents = MutableSharedFlow<AddressBO?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val addressEvents: SharedFlow<AddressBO?> = mutableAddressEvents

    /**
     * Outcome of the confirm flow: validation toasts, payment errors, dialogs the screen must
     * show, and the success prompt. Because the last event replays, a screen that subscribes again
     * sees it again.
     */
    private val mutableConfirmEvents = MutableSharedFlow<SubscriptionConfirmPaymentEvent>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val confirmEvents: SharedFlow<SubscriptionConfirmPaymentEvent> = mutableConfirmEvents

    /**
     * Receives the link found by selectAgreementLink so the screen can open it.
     */
    private val mutableAgreementLinkEvents = MutableSharedFlow<SubscriptionAgreementLinkUIModel>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val agreementLinkEvents: SharedFlow<SubscriptionAgreementLinkUIModel> =
        mutableAgreementLinkEvents

    /**
     * Starts false and is only recomputed by updateAgreementsValid, after the payment detail loads
     * or an agreement is toggled.
     */
    private val mutableAgreementsValid = MutableStateFlow(false)
    val agreementsValid: StateFlow<Boolean> = mutableAgreementsValid

    /**
     * Cards from the last options load, refilled by setUserCards; selectedPaymentOption refers to
     * one of them or is null.
     */
    private val userCards = arrayListOf<PaymentOptionBO>()

    /**
     * Billing address used for validation, the subscribe request and HTML placeholders; set only
     * by getAddress.
     */
    private var address: AddressBO? = null
    /**
     * Assigned from the same expression as checkoutUIModel's agreement list, so toggling isChecked
     * here also changes the model that DataLoaded carried.
     */
    private var agreements: List<SubscriptionAgreementUIModel>? = null

    /**
     * Set from outside and only read by logCheckoutError, which sends it as the Status property.
     */
    var status: String? = null
    /**
     * Mapped payment detail; null until the first successful load, so every reader uses safe
     * calls.
     */
    private var checkoutUIModel: SubscriptionCheckoutUIModel? = null
    /**
     * Chosen by setUserCards; null while no cards are loaded or the list is empty, which makes
     * validateSelection fail.
     */
    private var selectedPaymentOption: PaymentOptionBO? = null

    /**
     * The address is set before the detail request starts, and both steps run for every new
     * instance of this view model.
     */
    init {
        getAddress()
        getPaymentDetail()
    }

    /**
     * Writes the flag that isPaymentOptionChanged reads; while it is true, an options load does
     * not call prioritisedCardWorker.
     */
    fun setPaymentOptionChanged(isPaymentOptionFlagSet: Boolean) {
        repositoryProvider.keyValueDataStore.putBoolean(
            "is_payment_option_changed", isPaymentOptionFlagSet
        )
    }

    /**
     * Read from the key-value store on every access, so a value written by setPaymentOptionChanged
     * takes effect on the next options load.
     */
    private val isPaymentOptionChanged: Boolean
        get() = repositoryProvider.keyValueDataStore.getFlag("is_payment_option_changed")

    /**
     * Popup shown after a successful subscribe, with only an OK button; texts and icon are looked
     * up by resource name at call time.
     */
    private fun getSuccessPrompt(): GetirPrompt {
        val message = repositoryProvider.resourceHelper.getStringByName("subs_checkout_success_message")
        return GetirPrompt(
            errorCode = 0,
            errorAction = 5,
            popup = Popup(
                iconId = repositoryProvider.resourceHelper.getDrawableId("ic_subscription_success"),
                message = message,
                positiveButton = PopupButton(repositoryProvider.resourceHelper.getStringByName("gadialog_buttonOK")),
                negativeButton = null
            ),
            toasts = null
        )
    }

    /**
     * Turns a client payment error into one warning toast. An empty or null title becomes null, so
     * a title of "" produces a toast with no title.
     */
    private fun getClientPaymentErrorPrompt(error: SubscriptionClientPaymentErrorUIModel): GetirPrompt = GetirPrompt(
        errorCode = 0,
        errorAction = 0,
        popup = null,
        toasts = arrayListOf(
            Toast(
                message = error.description,
                iconId = R.drawable.toast_warning,
                title = error.title.takeUnless { it.isNullOrEmpty() },
                displayTime = 5
            )
        )
    )

    /**
     * Keeps the server code, converts its dialog and toasts, and sets action 4; used when the
     * token request fails with a PromptModel.
     */
    fun mapPromptModel(promptModel: PromptModel): GetirPrompt {
        val popup = DialogBOMapper.toPopup(promptModel.dialog)
        val toasts = ToastBOMapper.toToastList(promptModel.toasts)
        return GetirPrompt(
            errorCode = promptModel.code,
            errorAction = 4,
            popup = popup,
            toasts = toasts
        )
    }

    /**
     * Keeps code, popup and toasts from the mapped subscribe error but sets action 14; a null
     * input still yields a prompt, with every other field null.
     */
    private fun toFailurePrompt(getirPrompt: GetirPrompt?): GetirPrompt = GetirPrompt(
        errorCode = getirPrompt?.errorCode,
        errorAction = 14,
        popup = getirPrompt?.popup,
        toasts = getirPrompt?.toasts
    )

    /**
     * Gives "debit" or "credit" from the selected card, or "notselected" when no card is chosen.
     */
    private fun getCardType(): String = selectedPaymentOption?.let {
        if (it.isDebitCard()) "debit" else "credit"
    } ?: "notselected"

    /**
     * Chooses ErrorName for the error event. A missing card or address overrides the given
     * message, and error comes back unchanged only when both are set. Example: address set and no
     * card gives "NotSelectedCard"; both set with error "X" gives "X". The third branch is reached
     * only when a card is selected.
     */
    private fun getValidationError(error: String?): String? {
        var result = error
        when {
            address == null && selectedPaymentOption == null -> {
                result = "NotSelectedCardAndAddress"
            }
            address != null && selectedPaymentOption == null -> {
                result = "NotSelectedCard"
            }
            address == null -> {
                result = "NotSelectedAddress"
            }
        }
        return result
    }

    /**
     * Gives 1 when a card is selected, otherwise null, which is the value then put under
     * PaymentMethod.
     */
    private fun getPaymentMethodId(): Int? = selectedPaymentOption?.let {
        1
    }

    /**
     * Public so the screen can pass a newly chosen address; init calls it with no argument. The
     * result is stored and emitted even when it is null.
     */
    fun getAddress(address: AddressBO? = null) {
        // Falls back to the current destination address when none is given
        val selectedAddress = address ?: repositoryProvider.addressRepository.destinationAddress
        this.address = selectedAddress
        mutableAddressEvents.tryEmit(selectedAddress)
    }

    /**
     * Returns the remembered card name for subscriptions, falling back to the general
     * last-selected name and copying that into the subscription key so later calls find it there.
     * Example: subscription key empty and general key "Card A" leaves both keys holding "Card A"
     * and returns it; if both keys are empty, the second read's null or empty value is returned.
     */
    private fun getLastSelectedCardName(): String? {
        var cardName =
            repositoryProvider.keyValueDataStore.getString("last_selected_subscription_credit_card_name")

        if (cardName.isNullOrEmpty()) {
            cardName = repositoryProvider.keyValueDataStore.getString("last_selected_credit_card_name")
            if (!cardName.isNullOrEmpty()) {
                repositoryProvider.keyValueDataStore.putString(
                    "last_selected_subscription_credit_card_name",
                    cardName
                )
            }
        }
        return cardName
    }

    /**
     * Loads the payment detail in viewModelScope, sending the same period and type code on every
     * call. Success maps the data, logs the screen view and refreshes the agreements and their
     * validity. Without an order id it then fails with the no-info prompt; with one it loads
     * payment options and publishes DataLoaded. Failure publishes a prompt built from the error.
     * It runs again after a failed subscribe, replacing the model and agreements.
     */
    fun getPaymentDetail() {
        viewModelScope.launch {
            showLoading()
            getPaymentDetailUseCase.execute(
                GetPaymentDetailUseCase.Params(
                    period = "MONTHLY",
                    typeCode = "GETIR_OZEL"
                )
            ).let { paymentDetail ->
                when (paymentDetail) {
                    is Resource.Success -> {
                        // Loading is hidden here, but getPaymentOptions shows it again right away,
                        // so the indicator stays on until the card callback arrives.
                        hideLoading()
                        checkoutUIModel = subscriptionCheckoutUIMapper.mapToUIModel(paymentDetail.data.data)
                        logCheckoutScreenView()
                        // Agreements are refreshed from the new model before updateAgreementsValid
                        // runs, so validity matches what DataLoaded shows.
                        agreements = checkoutUIModel?.agreementList?.agreements
                        updateAgreementsValid()
                        val orderId = checkoutUIModel?.paymentDetailInfo?.orderId
                        if (orderId == null) {
                            // StateFlow ignores an assignment equal to its current value, so the
                            // state passes through Empty before Failure is set.
                            mutableDetailState.value = SubscriptionCheckoutDetailEvent.Empty
                            mutableDetailState.value = SubscriptionCheckoutDetailEvent.Failure(
                                getNoInfoPrompt()
                            )
                        } else {
                            // Started before DataLoaded is set; card results arrive later on
                            // paymentOptionsEvents.
                            getPaymentOptions()
                            mutableDetailState.value =
                                SubscriptionCheckoutDetailEvent.DataLoaded(checkoutUIModel)
                        }
                    }
                    is Resource.Failure -> {
                        hideLoading()
                        mutableDetailState.value = SubscriptionCheckoutDetailEvent.Failure(
                            paymentDetail.error.toGetirPromptFromError()
                        )
                    }
                    Resource.Loading -> Unit
                }
            }
        }
    }

    /**
     * Requests payment options from PaymentWorker with fixed arguments and the suggested country
     * code. The result comes back through the callback, which turns each outcome into a
     * paymentOptionsEvents emission. Every callback method hides loading except onInProgress,
     * which shows it.
     */
    fun getPaymentOptions() {
        showLoading()
        paymentWorker.getPaymentOptions(
            1,
            mainThread,
            paymentHelper,
            1,
            "",
            null,
            15,
            object : PaymentWorker.GetPaymentOptionsWorkerCallback {

                // Emits Failure only when the PromptModel maps to a prompt; a null mapping just
                // hides loading.
                override fun onError(errorPromptModel: PromptModel?) {
                    val prompt = PromptModelMapper.toGetirPrompt(errorPromptModel)
                    if (prompt != null) {
                        viewModelScope.launch {
                            mutablePaymentOptionsEvents.emit(
                                SubscriptionCheckoutPaymentOptionsEvent.Failure(prompt)
                            )
                        }
                    }
                    hideLoading()
                }

                // The error code is not inspected; every code produces the same generic dialog.
                override fun onError(errorCode: Int) {
                    viewModelScope.launch {
                        mutablePaymentOptionsEvents.emit(
                            SubscriptionCheckoutPaymentOptionsEvent.Failure(getPaymentOptionsErrorDialog())
                        )
                    }
                    hideLoading()
                }

                override fun onInProgress() {
                    showLoading()
                }

                // When getPaymentOptionsDTO.isMasterpassEnable is true, it may ask for
                // prioritisation, picks the selected card and emits CardDataLoaded. Otherwise it
                // emits MasterPassDisabled, and userCards and selectedPaymentOption keep their old
                // values.
                override fun onOptionsLoaded(
                    getPaymentOptionsDTO: GetPaymentOptionsDTO,
                    paymentOptions: ArrayList<PaymentOptionBO>?,
                    additionalButtonText: String?
                ) {
                    // A coroutine is needed because emit is a suspend function.
                    viewModelScope.launch {
                        if (getPaymentOptionsDTO.isMasterpassEnable) {
                            // Skipped while the is_payment_option_changed flag is set.
                            if (!isPaymentOptionChanged) {
                                prioritisedCardWorker.getPrioritisedPaymentOptions(
                                    getPaymentOptionsDTO = getPaymentOptionsDTO,
                                    userCards = paymentOptions,
                                    key = "last_selected_subscription_credit_card_name"
                                )
                            }
                            // setUserCards fixes selectedPaymentOption, and CardDataLoaded then
                            // carries it.
                            setUserCards(paymentOptions)
                            // Uses the add-card resource text when the server sends a null or
                            // empty button text.
                            mutablePaymentOptionsEvents.emit(
                                SubscriptionCheckoutPaymentOptionsEvent.CardDataLoaded(
                                    selectedCard = selectedPaymentOption,
                                    addCardButtonText = if (additionalButtonText.isNullOrEmpty())
                                        repositoryProvider.resourceHelper.getStringByName("paymentoptions_itemAddCardText")
                                    else additionalButtonText
                                )
                            )
                        } else {
                            mutablePaymentOptionsEvents.emit(
                                SubscriptionCheckoutPaymentOptionsEvent.MasterPassDisabled
                            )
                        }
                    }
                    hideLoading()
                }

                // For action 1, the confirm popup appears only while the stored flag is false. The
                // flag is stored as true before emitting, so later loads skip the popup; other
                // actions only hide loading.
                override fun onPaymentAction(paymentAction: PaymentActionBO) {
                    if (paymentAction.action == 1 &&
                        !repositoryProvider.keyValueDataStore.getBoolean(
                            "payment_action_mfs_dialog_show_on_list", false
                        )
                    ) {
                        repositoryProvider.keyValueDataStore.putBoolean(
                            "payment_action_mfs_dialog_show_on_list", true
                        )
                        viewModelScope.launch {
                            mutablePaymentOptionsEvents.emit(
                                SubscriptionCheckoutPaymentOptionsEvent.Failure(
                                    createConfirmPopupPrompt(
                                        message = paymentAction.message,
                                        positiveButton = paymentAction.positiveButton,
                                        negativeButton = paymentAction.negativeButton,
                                        errorCodeDetail = 3
                                    )
                                )
                            )
                        }
                    }
                    hideLoading()
                }

                override fun onErrorWithRetry(
                    errorCode: Int,
                    completionCallback: WaitingThread.CompletionCallback
                ) {
                    hideLoading()
                }
            },
            repositoryProvider.configurationRepository.config.suggestedCountryCode
        )
    }

    /**
     * Finds the link with the given key in the agreement at the position and emits it. A position
     * at or past the list size, null links or no matching key emit nothing.
     */
    fun selectAgreementLink(_position: Int, _key: String) {
        val linkList = checkoutUIModel?.agreementList?.agreements
        if (linkList != null && _position < linkList.size) {
            val links = linkList[_position].links
            val link = links?.firstOrNull { it.key == _key }
            if (link != null) {
                mutableAgreementLinkEvents.tryEmit(link)
            }
        }
    }

    /**
     * Fills placeholders in agreement HTML from the current address text and client; either may be
     * null, and SubscriptionHtmlReplacement decides how that is handled.
     */
    fun replaceHtmlPlaceholders(htmlText: String?): String? = SubscriptionHtmlReplacement.replacePlaceholders(
        htmlText = htmlText,
        address = address?.address,
        client = repositoryProvider.clientRepository.client
    )

    /**
     * Updates the checkbox only when the position is below the list size, then recomputes validity
     * even if nothing changed.
     */
    fun setAgreementChecked(_position: Int, _checked: Boolean) {
        agreements?.let {
            if (_position < it.size) {
                it[_position].isChecked = _checked
            }
        }
        updateAgreementsValid()
    }

    /**
     * With no agreements, or none marked required, the agreements count as valid; otherwise
     * validity depends on the checked state of the required ones.
     */
    private fun updateAgreementsValid() {
        val hasRequiredAgreement = agreements?.any { it.required == true }
        if (hasRequiredAgreement == null || !hasRequiredAgreement) {
            mutableAgreementsValid.tryEmit(true)
        } else {
            val hasAnyAgreementChecked = agreements?.any {
                it.required == true && it.isChecked == true
            }
            mutableAgreementsValid.tryEmit(hasAnyAgreementChecked == true)
        }
    }

    /**
     * Called from getPaymentDetail right after mapping, so the model is filled on that path; any
     * null field is still put into the map as null.
     */
    fun logCheckoutScreenView() {
        val properties = HashMap<BaseParams, Any?>()
        properties[CommonParams.ServiceType] = 15
        properties[CommonParams.OrderId] =
            checkoutUIModel?.paymentDetailInfo?.orderId
        properties[SubscriptionParams.Period] =
            checkoutUIModel?.paymentDetailPageInfo?.period
        properties[CommonParams.PackageId] =
            checkoutUIModel?.paymentDetailPageInfo?.packageId
        properties[SubscriptionParams.PackagePrice] =
            checkoutUIModel?.paymentDetailPageInfo?.basePrice
        properties[SubscriptionParams.Discount] =
            checkoutUIModel?.paymentDetailPageInfo?.discountRate
        properties[SubscriptionParams.FinalPrice] =
            checkoutUIModel?.paymentDetailPageInfo?.finalPrice
        properties[CommonParams.CountryCode] = repositoryProvider.clientRepository.getCountryCode()

        repositoryProvider.analyticsHelper.sendScreenView(
            SubscriptionScreens.SubscriptionCheckout,
            properties
        )
    }

    /**
     * Sent once validation passes. PaymentMethod is fixed to 1, and CardType is added only when a
     * card is selected.
     */
    fun logCheckoutStarted() {
        val properties = HashMap<BaseParams, Any?>()
        properties[CommonParams.ServiceType] = 15
        properties[CommonParams.OrderId] =
            checkoutUIModel?.paymentDetailInfo?.orderId
        properties[SubscriptionParams.Period] =
            checkoutUIModel?.paymentDetailPageInfo?.period
        properties[CommonParams.PaymentMethod] = 1
        selectedPaymentOption?.let {
            properties[SubscriptionParams.CardType] = if (it.isDebitCard()) "debit" else "credit"
        }
        properties[CommonParams.Currency] =
            checkoutUIModel?.paymentDetailPageInfo?.currency
        properties[CommonParams.PackageId] =
            checkoutUIModel?.paymentDetailPageInfo?.packageId
        properties[SubscriptionParams.PackagePrice] =
            checkoutUIModel?.paymentDetailPageInfo?.basePrice
        properties[SubscriptionParams.Discount] =
            checkoutUIModel?.paymentDetailPageInfo?.discountRate
        properties[SubscriptionParams.FinalPrice] =
            checkoutUIModel?.paymentDetailPageInfo?.finalPrice
        properties[CommonParams.CountryCode] = repositoryProvider.clientRepository.getCountryCode()

        repositoryProvider.analyticsHelper.sendEvent(SubscriptionEvents.SubscriptionCheckoutStarted, properties)
        repositoryProvider.analyticsHelper.sendAppsFlyerEventWithParams(SubscriptionAFEvents.SubscriptionCheckoutStarted, null)
    }

    /**
     * Shared by validation failures, the card-not-allowed error and subscribe failures. Unlike the
     * start and completed events, CardType is always present ("notselected" without a card) and
     * PaymentMethod may be null. ErrorName comes from getValidationError; for example, a
     * validation failure with a card but no address gives "NotSelectedAddress".
     */
    private fun logCheckoutError(errorMessage: String?) {
        val properties = HashMap<BaseParams, Any?>()
        properties[CommonParams.ServiceType] = 15
        properties[CommonParams.OrderId] =
            checkoutUIModel?.paymentDetailInfo?.orderId
        properties[SubscriptionParams.Period] =
            checkoutUIModel?.paymentDetailPageInfo?.period
        properties[CommonParams.PaymentMethod] = getPaymentMethodId()
        properties[SubscriptionParams.CardType] = getCardType()
        properties[CommonParams.Currency] =
            checkoutUIModel?.paymentDetailPageInfo?.currency
        properties[CommonParams.PackageId] =
            checkoutUIModel?.paymentDetailPageInfo?.packageId
        properties[CommonParams.CountryCode] = repositoryProvider.clientRepository.getCountryCode()
        properties[CommonParams.ErrorName] = getValidationError(errorMessage)
        properties[CommonParams.Status] = status
        repositoryProvider.analyticsHelper.sendEvent(SubscriptionEvents.SubscriptionCheckoutError, properties)
    }

    /**
     * Sends only the service type and the key of the opened notice.
     */
    fun logLegalNoticeOpened(sourceKey: String?) {
        val properties = HashMap<BaseParams, Any?>()
        properties[CommonParams.ServiceType] = 15
        properties[CommonParams.Source] = sourceKey
        repositoryProvider.analyticsHelper.sendEvent(SubscriptionEvents.SubscriptionLegalNotice, properties)
    }

    /**
     * Same fields as logCheckoutStarted, sent only after a successful subscribe call.
     */
    fun logCheckoutCompleted() {
        val properties = HashMap<BaseParams, Any?>()
        properties[CommonParams.ServiceType] = 15
        properties[CommonParams.OrderId] =
            checkoutUIModel?.paymentDetailInfo?.orderId
        properties[SubscriptionParams.Period] =
            checkoutUIModel?.paymentDetailPageInfo?.period
        properties[CommonParams.PaymentMethod] = 1
        selectedPaymentOption?.let {
            properties[SubscriptionParams.CardType] = if (it.isDebitCard()) "debit" else "credit"
        }
        properties[CommonParams.Currency] =
            checkoutUIModel?.paymentDetailPageInfo?.currency
        properties[CommonParams.PackageId] =
            checkoutUIModel?.paymentDetailPageInfo?.packageId
        properties[SubscriptionParams.PackagePrice] =
            checkoutUIModel?.paymentDetailPageInfo?.basePrice
        properties[SubscriptionParams.Discount] =
            checkoutUIModel?.paymentDetailPageInfo?.discountRate
        properties[SubscriptionParams.FinalPrice] =
            checkoutUIModel?.paymentDetailPageInfo?.finalPrice
        properties[CommonParams.CountryCode] = repositoryProvider.clientRepository.getCountryCode()

        repositoryProvider.analyticsHelper.sendEvent(SubscriptionEvents.SubscriptionCompleted, properties)
        repositoryProvider.analyticsHelper.sendAppsFlyerEventWithParams(SubscriptionAFEvents.SubscriptionCompleted, null)
    }

    /**
     * Lets the screen report a payment-options problem on confirmEvents, using the popup also used
     * when the token request fails without a prompt.
     */
    fun showPaymentOptionsError() {
        mutableConfirmEvents.tryEmit(
            SubscriptionConfirmPaymentEvent.Failure(getPaymentOptionsErrorPrompt())
        )
    }

    private fun hideLoading() {
        mutableLoadingState.value = SubscriptionCheckoutLoadingEvent.Idle
    }

    private fun showLoading() {
        mutableLoadingState.value = SubscriptionCheckoutLoadingEvent.Loading
    }

    /**
     * Entry point for confirming. If the address or card is missing, it stops with a toast and an
     * error event. Otherwise it logs the start, shows loading and asks PaymentHelper to set up the
     * recurring token using the detail's expiry date, recurring token and maximum amount. The
     * callbacks decide what follows: continueToCheckout submits the subscription,
     * paymentTokenNeeded fetches a token, and the others report dialogs or errors on
     * confirmEvents.
     */
    fun initiateRecurringPayment() {
        if (!validateSelection()) {
            return
        }

        logCheckoutStarted()
        showLoading()

        paymentHelper.initiateRecurringPaymentToken(
            repositoryProvider.clientRepository.client,
            repositoryProvider.configurationRepository.config,
            checkoutUIModel?.paymentDetailInfo?.expireDate,
            checkoutUIModel?.paymentDetailInfo?.recurringToken,
            checkoutUIModel?.paymentDetailInfo?.maxAmount?.toLong(),
            selectedPaymentOption,
            object : PaymentHelper.InitiateRecurringPaymentCallback {

                // Loading stays on; submitSubscription shows it again and hides it once the call
                // returns.
                override fun continueToCheckout() {
                    submitSubscription()
                }

                override fun dismissInitiateRecurringPaymentToken() {
                }

                // Stops loading and asks the screen, through MoveCardToMasterpass, to move the
                // named card.
                override fun moveCardToMasterPassNeeded(cardName: String?) {
                    hideLoading()
                    mutableConfirmEvents.tryEmit(
                        SubscriptionConfirmPaymentEvent.MoveCardToMasterpass(cardName)
                    )
                }

                override fun inProgress() {
                    showLoading()
                }

                override fun onLogPaymentEvent(
                    event: String?,
                    alias: String?,
                    responseCode: String?,
                    responseMessage: String?
                ) {
                    // Forwards the payment log values to PaymentWorker unchanged.
                    paymentWorker.reportPaymentResult(event, alias, responseCode, responseMessage)
                }

                // Both lambdas go to the screen inside the event and are not kept here; the screen
                // decides which one to call.
                override fun needMasterpassDialog(
                    newDialogId: Int,
                    token: String,
                    authentication3dUrl: String?,
                    dismissMFSMasterPassDialog: () -> Unit,
                    continueToCheckout: (String, String) -> Unit
                ) {

                    hideLoading()
                    mutableConfirmEvents.tryEmit(
                        SubscriptionConfirmPaymentEvent.NeedMasterpassDialog(
                            newDialogId = newDialogId,
                            token = token,
                            authentication3dUrl = authentication3dUrl,
                            dismissMFSMasterPassDialog = dismissMFSMasterPassDialog,
                            continueToCheckout = continueToCheckout
                        )
                    )
                }

                // Requests a token for the selected card. On success the macro merchant id is
                // saved on PaymentHelper before the token and its type are passed back through
                // paymentTokenCallback.
                override fun paymentTokenNeeded(paymentTokenCallback: PaymentHelper.PaymentTokenCallback?) {
                    paymentWorker.getPaymentTokenWithActiveService(
                        1,
                        "checkout",
                        selectedPaymentOption,
                        object : PaymentWorker.PaymentTokenWorkerCallback {
                            // Loading is left on, because the flow continues inside PaymentHelper.
                            override fun onSuccess(paymentToken: String, macroMerchantId: String, tokenPaymentType: String) {
                                paymentHelper.saveCurrentMacroMerchantId(macroMerchantId)
                                paymentTokenCallback?.gotPaymentTokenForCommitPurchase(
                                    paymentToken,
                                    tokenPaymentType
                                )
                            }

                            // A null prompt falls back to the generic payment-options error popup.
                            override fun onError(errorPromptModel: PromptModel?) {
                                hideLoading()
                                mutableConfirmEvents.tryEmit(
                                    SubscriptionConfirmPaymentEvent.Failure(
                                        if (errorPromptModel == null) getPaymentOptionsErrorPrompt() else mapPromptModel(
                                            errorPromptModel
                                        )
                                    )
                                )
                            }

                            // ErrorMapper turns the code into a PromptModel, which is then
                            // converted into a prompt.
                            override fun onError(errorCode: Int) {
                                hideLoading()
                                mutableConfirmEvents.tryEmit(
                                    SubscriptionConfirmPaymentEvent.Failure(
                                        PromptModelMapper.toGetirPrompt(
                                            ErrorMapper(
                                                repositoryProvider.resourceHelper
                                            ).mapErrorCodeToPrompt(errorCode)
                                        )
                                    )
                                )
                            }
                        },
                        true,
                        15,
                        false,
                        checkoutUIModel?.paymentDetailInfo?.maxAmount.toString(),
                        repositoryProvider.configurationRepository.config.suggestedCountryCode ?: ""
                    )
                }

                override fun onCancelled() {
                }

                // Loading is hidden for every code.
                override fun onError(errorCode: Int) {
                    hideLoading()
                    // The selected card can't be used for recurring payments
                    if (errorCode == -265) {
                        // Shows the client payment error with this code only when the UI model has
                        // one with a description; otherwise nothing is emitted, but the error
                        // event below is sent either way.
                        checkoutUIModel?.clientPaymentErrors?.firstOrNull { it.errorCode == "5073" }?.let {
                            if (it.description != null) {
                                mutableConfirmEvents.tryEmit(
                                    SubscriptionConfirmPaymentEvent.Failure(
                                        getClientPaymentErrorPrompt(
                                            it
                                        )
                                    )
                                )
                            }
                        }
                        logCheckoutError("CardIsNotAllowedForRecurringPayment")

                    } else {
                        // Any other code gets its prompt from ErrorMapper and sends no analytics
                        // event.
                        mutableConfirmEvents.tryEmit(
                            SubscriptionConfirmPaymentEvent.Failure(
                                PromptModelMapper.toGetirPrompt(
                                    ErrorMapper(
                                        repositoryProvider.resourceHelper
                                    ).mapErrorCodeToPrompt(errorCode)
                                )
                            )
                        )
                    }
                }

            })
    }

    /**
     * Copies the cards into userCards with selection cleared, then selects the first card, in list
     * order, that is either prioritised or has the last selected name. If none matches, the first
     * card is selected. Both checks run per card, so an earlier name match beats a later
     * prioritised card: [A named as last, B prioritised] selects A. An empty or null list leaves
     * selectedPaymentOption null.
     */
    private fun setUserCards(cards: ArrayList<PaymentOptionBO>?) {
        // Read before the list is cleared; this call may also copy the general card name into the
        // subscription key.
        val lastCardName = getLastSelectedCardName()
        userCards.clear()
        selectedPaymentOption = null

        cards?.forEach {
            // Clearing every flag first means at most one card ends up marked as selected.
            it.isSelected = false
            userCards.add(it)
        }

        for (card in userCards) {
            if (card.isPrioritisedCard) {
                selectedPaymentOption = card
                card.isSelected = true
                break
            }
            if (card.name == lastCardName) {
                selectedPaymentOption = card
                card.isSelected = true
                break
            }
        }
        if (selectedPaymentOption == null) {
            userCards.firstOrNull()?.let {
                it.isSelected = true
                selectedPaymentOption = it
            }
        }
    }

    /**
     * Builds the subscribe request from the selected card, billing address, client data and loaded
     * detail, then calls SubscribeUseCase. Success logs completion and emits the success prompt.
     * Failure logs the error, emits a failure prompt and reloads the payment detail.
     */
    fun submitSubscription() {
        viewModelScope.launch {
            showLoading()
            // Read once, so every card field in the request comes from the same option.
            val selectedOption = selectedPaymentOption
            // acceptedAgreements holds the keys of checked agreements and drops null keys: [a
            // checked with key "x", b unchecked, c checked with null key] gives ["x"]; null
            // agreements gives null.
            val params = SubscribeUseCase.SubscriptionSubscribedParams(
                creditCardInfo = SubscribeUseCase.SubscriptionCreditCardInfoParams(
                    bankIca = selectedOption?.bankIca,
                    cardId = selectedOption?.cardId,
                    cardName = selectedOption?.name,
                    cardNo = selectedOption?.cardNo,
                    cardStatus = selectedOption?.cardStatus,
                    eftCode = selectedOption?.eftCode,
                    isMasterPass = selectedOption?.isMasterPass,
                    productName = selectedOption?.productName
                ),
                billingAddress = SubscribeUseCase.SubscriptionBillingAddressParams(
                    address = address?.address,
                    addressId = address?.id,
                    addressType = address?.addressType,
                    name = address?.name,
                    countryCode = address?.countryCode,
                    latitude = address?.lat,
                    longitude = address?.lon
                ),
                gsm = repositoryProvider.clientRepository.client.gsm,
                gsmCountryCode = repositoryProvider.clientRepository.client.countryCode,
                orderId = checkoutUIModel?.paymentDetailInfo?.orderId,
                packageId = checkoutUIModel?.paymentDetailPageInfo?.packageId,
                period = checkoutUIModel?.paymentDetailPageInfo?.period,
                typeCode = "GETIR_OZEL",
                acceptedAgreements = agreements?.filter { it.isChecked }?.mapNotNull { it.key }
                    ?.let { ArrayList(it) },
                email = repositoryProvider.clientRepository.client.email,
                name = repositoryProvider.clientRepository.client.name
            )

            subscribeUseCase.execute(params).let {
                when (it) {
                    is Resource.Success -> {
                        hideLoading()
                        // Completion is logged before the success prompt is emitted.
                        logCheckoutCompleted()
                        mutableConfirmEvents.tryEmit(
                            SubscriptionConfirmPaymentEvent.Success(
                                getSuccessPrompt()
                            )
                        )
                    }

                    is Resource.Failure -> {
                        hideLoading()
                        // When both address and card are selected, this error text passes through
                        // getValidationError unchanged as ErrorName.
                        logCheckoutError(it.error.error)
                        mutableConfirmEvents.tryEmit(
                            SubscriptionConfirmPaymentEvent.Failure(
                                toFailurePrompt(
                                    it.error.toGetirPromptFromError()
                                )
                            )
                        )
                        // Reloading replaces checkoutUIModel and agreements and, if an order id
                        // comes back, reloads the cards; checkbox states then come from the
                        // freshly mapped model.
                        getPaymentDetail()
                    }

                    Resource.Loading -> Unit
                }
            }
        }
    }

    /**
     * Checks the address before the card. Both missing gives the all-inputs message, a missing
     * address gives the address message, and only a missing card gives the card message. On
     * failure it emits a toast and logs an error event with a null message, so getValidationError
     * supplies the error name.
     */
    private fun validateSelection(): Boolean {
        var errorMessage = ""
        when {
            address == null && selectedPaymentOption == null -> {
                errorMessage = "subs_checkout_error_message_all_inputs"
            }

            address == null -> {
                errorMessage = "subs_checkout_error_message_invoice_address"
            }

            selectedPaymentOption == null -> {
                errorMessage = "subs_checkout_error_message_selected_card"
            }

            else -> {
                return true
            }
        }
        emitToastError(errorMessage)
        logCheckoutError(null)
        return false
    }

    /**
     * Looks up the text for the resource name and wraps it in a single warning toast with no
     * popup.
     */
    private fun emitToastError(errorMessage: String) {
        mutableConfirmEvents.tryEmit(
            SubscriptionConfirmPaymentEvent.Failure(
                GetirPrompt(
                    errorCode = 0,
                    errorAction = 0,
                    popup = null,
                    toasts = arrayListOf(
                        Toast(
                            message = repositoryProvider.resourceHelper.getStringByName(errorMessage),
                            iconId = R.drawable.toast_warning,
                            displayTime = 5
                        )
                    )
                )
            )
        )
    }

    /**
     * Popup used when the loaded detail has no order id; it has only an OK button.
     */
    private fun getNoInfoPrompt() = GetirPrompt(
        errorCode = 0,
        errorAction = 1,
        popup = Popup(
            message = repositoryProvider.resourceHelper.getStringByName("subs_checkout_no_info"),
            positiveButton = PopupButton(
                repositoryProvider.resourceHelper.getStringByName("gadialog_buttonOK")
            ),
            negativeButton = null
        ),
        toasts = null
    )

    /**
     * Same message as getPaymentOptionsErrorDialog but with action 4; this version goes to
     * confirmEvents, the dialog version to paymentOptionsEvents.
     */
    fun getPaymentOptionsErrorPrompt() = GetirPrompt(
        errorCode = 0,
        errorAction = 4,
        popup = Popup(
            message = repositoryProvider.resourceHelper.getStringByName("subs_checkout_payment_options_error_message"),
            positiveButton = PopupButton(
                repositoryProvider.resourceHelper.getStringByName("gadialog_buttonOK")
            ),
            negativeButton = null
        ),
        toasts = null
    )

    private fun getPaymentOptionsErrorDialog(): GetirPrompt {
        val message = repositoryProvider.resourceHelper.getStringByName("subs_checkout_payment_options_error_message")
        return GetirPrompt(
            errorCode = 0,
            errorAction = 0,
            popup = Popup(
                message = message,
                positiveButton = PopupButton(repositoryProvider.resourceHelper.getStringByName("gadialog_buttonOK")),
                negativeButton = null
            ),
            toasts = null
        )
    }

    /**
     * A null button text leaves that button out of the popup; the caller supplies the action
     * value.
     */
    private fun createConfirmPopupPrompt(
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        errorCodeDetail: Int
    ) = GetirPrompt(
        errorCode = 0,
        errorAction = errorCodeDetail,
        popup = Popup(
            message = message,
            positiveButton = positiveButton?.let {
                PopupButton(
                    it
                )
            },
            negativeButton = negativeButton?.let {
                PopupButton(
                    it
                )
            }
        ),
        toasts = null
    )

    /**
     * Lets injection create the view model while the caller supplies PaymentHelper.
     */
    @AssistedFactory
    interface Factory {
        fun create(paymentHelper: PaymentHelper): SubscriptionCheckoutViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider. create ignores modelClass and returns
         * a SubscriptionCheckoutViewModel cast to T.
         */
        fun provideFactory(
            assistedFactory: Factory,
            paymentHelper: PaymentHelper
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(paymentHelper) as T
            }
        }
    }
}

/*
 * Runs a donation payment screen. It keeps the chosen campaign, donation, merchant, order, payment
 * option and amount in mutable fields, builds use-case requests from them, and publishes the
 * results and UI signals as flows. The expected order is initializeDonation, which also records
 * the returned donation id, then generateTransaction, then makePurchase, whose CheckoutOrder event
 * starts the donation checkout call; fetchDonationAgreement needs a merchant id set first. The
 * initialize and transaction results are only emitted, so the screen must pass them back through
 * the setters before later requests can use them. Purchase events also drive MasterPass dialog
 * visibility, loading, whether taps are accepted, and error handling.
 */
package com.dorvano.donation.presentation.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.common.api.request.PurchaseCheckoutParams
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.donation.common.di.DefaultCoroutineScope
import com.dorvano.donation.common.request.DonationAgreementRequest
import com.dorvano.donation.common.request.DonationCheckoutRequest
import com.dorvano.donation.common.request.GenerateTransactionRequest
import com.dorvano.donation.common.request.InitializeDonationRequest
import com.dorvano.donation.common.request.Reference
import com.dorvano.donation.domain.DonationAgreementUseCase
import com.dorvano.donation.domain.DonationCheckoutUseCase
import com.dorvano.donation.domain.GenerateTransactionUseCase
import com.dorvano.donation.domain.InitializeDonationUseCase
import com.dorvano.donation.domain.MakePurchaseUseCase
import com.dorvano.donation.domain.data.DefinedDonationAmountModel
import com.dorvano.donation.domain.data.DonationAgreementModel
import com.dorvano.donation.domain.data.DonationCheckoutModel
import com.dorvano.donation.domain.data.GenerateTransactionModel
import com.dorvano.donation.domain.data.InitializeDonationModel
import com.dorvano.donation.domain.data.responseevents.checkout.ResponseEventMakePurchase
import com.dorvano.donation.presentation.base.DonationBaseViewModel
import com.dorvano.donation.presentation.base.DonationRepositoryProvider
import com.dorvano.getirfood.feature.common.Event
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * PaymentHelper is supplied at creation through the assisted Factory, while the scope, repository
 * provider and use cases are injected; repositoryProvider supplies the active service and country
 * placed in every request.
 */
class DonationPaymentViewModel @AssistedInject constructor(
    @DefaultCoroutineScope private val defaultScope: CoroutineScope,
    override val repositoryProvider: DonationRepositoryProvider,
    @Assisted private val paymentHelper: PaymentHelper,
    private val initializeDonationUseCase: InitializeDonationUseCase,
    private val generateTransactionUseCase: GenerateTransactionUseCase,
    private val makePurchaseUseCase: MakePurchaseUseCase,
    private val donationCheckoutUseCase: DonationCheckoutUseCase,
    private val donationAgreementUseCase: DonationAgreementUseCase
) : DonationBaseViewModel(repositoryProvider) {

    // region Management components & flows

    private var definedDonationAmount: DefinedDonationAmountModel? = null

    /**
     * Only set through setInitializeDonationModel, because initializeDonation emits its result
     * without storing it here; isAmountValid and startsWithCurrency read this field.
     */
    private var initializeDonationModel: InitializeDonationModel? = null

    private var paymentOption: PaymentOptionBO? = null

    /**
     * Read by makePurchase for the eventId sent to both the purchase and the checkout; it stays
     * null until setGenerateTransactionModel is called.
     */
    private var generateTransactionModel: GenerateTransactionModel? = null

    private var order: BaseOrderBO? = null

    /**
     * No replay and no extra buffer: emit suspends until every current subscriber takes the value,
     * and a value emitted while nothing collects is dropped, so the screen must subscribe before
     * the result arrives.
     */
    private val initializeDonationFlow = MutableSharedFlow<InitializeDonationModel>()
    private val initializeDonationSharedFlow = initializeDonationFlow.asSharedFlow()

    /**
     * Same emit rules as the initialize flow: unbuffered, no replay, dropped when nothing
     * collects.
     */
    private val generateTransactionFlow = MutableSharedFlow<GenerateTransactionModel>()
    private val generateTransactionSharedFlow = generateTransactionFlow.asSharedFlow()

    /**
     * Same emit rules as the initialize flow; fed from the CheckoutOrder branch of makePurchase.
     */
    private val checkoutFlow = MutableSharedFlow<DonationCheckoutModel>()
    private val checkoutSharedFlow = checkoutFlow.asSharedFlow()

    /**
     * extraBufferCapacity = 1 lets one dialog id be emitted without suspending while a subscriber
     * is busy; with no subscriber the value is dropped.
     */
    private val dialogIdFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    private val dialogIdSharedFlow = dialogIdFlow.asSharedFlow()

    /**
     * Carries whether the pay action should accept taps: makePurchase sends false when a payment
     * token is needed and true after cancel, dismiss or any failure.
     */
    private val clickableFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private val clickableSharedFlow = clickableFlow.asSharedFlow()

    /**
     * A StateFlow keeps the latest event for late collectors; each emit wraps a new Any(), so
     * consecutive cancellations are still distinct values and are not conflated.
     */
    private val canceledEventState: MutableStateFlow<Event<Any>?> = MutableStateFlow(null)
    private val canceledEvents: StateFlow<Event<Any>?> = canceledEventState.asStateFlow()

    private val dismissEventState: MutableStateFlow<Event<Any>?> = MutableStateFlow(null)
    private val dismissEvents: StateFlow<Event<Any>?> = dismissEventState.asStateFlow()

    /**
     * Emits true for each dialog id and false for each non-null dismiss event; because
     * dismissEvents is a StateFlow, a collector that starts after an earlier dismissal receives
     * false at once.
     */
    val masterPassVisibleFlow: Flow<Boolean> = merge(
        dialogIdSharedFlow.map { true },
        dismissEvents.filterNotNull().map { false }
    )

    private val errorMessageResEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val errorMessageResFlow: SharedFlow<Int> = errorMessageResEvents.asSharedFlow()

    /**
     * Holds the last dialog id from MFSOnNeedMasterpassDialog, so a new collector still sees it,
     * unlike the dialog id shared flow.
     */
    private val masterPassStateFlow = MutableStateFlow<Int?>(null)
    val masterPassState: StateFlow<Int?> = masterPassStateFlow.asStateFlow()

    /**
     * Every purchase event is stored here before makePurchase acts on it, so collectors see the
     * latest event, including those the when block ignores.
     */
    private val paymentStateFlow = MutableStateFlow<ResponseEventMakePurchase?>(null)
    val paymentState: StateFlow<ResponseEventMakePurchase?> = paymentStateFlow.asStateFlow()

    private val donationAgreementFlow = MutableSharedFlow<DonationAgreementModel>()
    private val donationAgreementSharedFlow = donationAgreementFlow.asSharedFlow()

    /**
     * Set true on StartLoading and false on EndLoading from the purchase flow; no other code here
     * changes it.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    private val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * The three id fields start empty and their setters map null to empty, so requests never carry
     * a null id.
     */
    private var donationCampaignId: String = ""

    private var merchantId: String = ""

    private var donationId: String = ""

    // endregion

    fun generateTransaction(merchantId: String) {
        // The outer launch only builds the request and flow; collection runs in the injected
        // defaultScope rather than viewModelScope. merchantId comes from the parameter, not the
        // merchantId field, while campaign and donation ids come from the fields filled by
        // setDonationCampaignId and initializeDonation. Null results are skipped and errors go to
        // handleError.
        viewModelScope.launch {
            // paymentMethod falls back to -1 when no payment option is selected, and the order id
            // falls back to empty when no order is set.
            generateTransactionUseCase.generateTransaction(
                GenerateTransactionRequest(
                    reference = Reference(
                        id = getOrder()?.id.orEmpty(),
                        domainType = repositoryProvider.configurationRepository.currentActiveService,
                        paymentType = 1,
                        paymentMethod = getPaymentOption()?.type ?: -1
                    ),
                    countryCode = repositoryProvider.configurationRepository.currentCountry,
                    donationCampaignId = getDonationCampaignId(),
                    donationId = getDonationId(),
                    merchantId = merchantId
                )
            )
                .filterNotNull().onEach { generateTransactionFlow.emit(it) }
                .catch { handleError(it) }
                .launchIn(defaultScope)
        }
    }

    /**
     * Suspends only if a subscriber has left the one-slot buffer full.
     */
    suspend fun emitClickable(clickable: Boolean) {
        clickableFlow.emit(clickable)
    }

    fun getDonationAgreementFlow(): SharedFlow<DonationAgreementModel> {
        return donationAgreementSharedFlow
    }

    fun fetchDonationAgreement() {
        // Uses the merchantId field as organizationId, so setMerchantId must run first or the
        // request carries an empty id; results go to the agreement flow, which drops them if
        // nothing collects.
        viewModelScope.launch {
            donationAgreementUseCase.fetchDonationAgreement(
                DonationAgreementRequest(
                    reference = Reference(
                        id = getOrder()?.id.orEmpty(),
                        domainType = repositoryProvider.configurationRepository.currentActiveService,
                        paymentType = 1,
                        paymentMethod = getPaymentOption()?.type ?: -1,
                    ),
                    organizationId = getMerchantId()
                )
            ).filterNotNull().onEach { donationAgreementFlow.emit(it) }
                .catch { handleError(it) }
                .launchIn(defaultScope)
        }
    }

    fun getDonationCampaignId() = donationCampaignId

    fun getCheckoutFlow(): SharedFlow<DonationCheckoutModel> {
        return checkoutSharedFlow
    }

    fun getDonationId() = donationId

    fun getGenerateTransactionFlow(): SharedFlow<GenerateTransactionModel> {
        return generateTransactionSharedFlow
    }

    fun getGenerateTransactionModel() = generateTransactionModel

    fun getInitializeDonationFlow(): SharedFlow<InitializeDonationModel> {
        return initializeDonationSharedFlow
    }

    fun getInitializeDonationModel() = initializeDonationModel

    fun getPaymentOption() = paymentOption

    fun getDialogIdFlow(): SharedFlow<Int> {
        return dialogIdSharedFlow
    }

    fun getCanceledEvents(): StateFlow<Event<Any>?> {
        return canceledEvents
    }

    /**
     * Called on MFSOnCanceled right after taps are re-enabled.
     */
    fun emitCanceled() {
        canceledEventState.value = Event(Any())
    }

    private suspend fun onNewMasterPassDialogShown(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        dialogIdFlow.emit(newDialogId)
    }

    /**
     * makePurchase calls this after updating masterPassState, so the state already holds the id
     * when the shared flow and masterPassVisibleFlow report it.
     */
    suspend fun emitMasterPassDialogId(newDialogId: Int) {
        dialogIdFlow.emit(newDialogId)
    }

    fun getMerchantId() = merchantId

    fun getOrder() = order

    fun initializeDonation(donationCampaignId: String) {
        // The campaign id parameter is sent but not stored; setDonationCampaignId is still needed
        // for generateTransaction and checkout.
        viewModelScope.launch {
            initializeDonationUseCase.initializeDonation(
                InitializeDonationRequest(
                    reference = Reference(
                        id = getOrder()?.id.orEmpty(),
                        domainType = repositoryProvider.configurationRepository.currentActiveService,
                        paymentType = 1,
                        paymentMethod = getPaymentOption()?.type ?: -1
                    ),
                    countryCode = repositoryProvider.configurationRepository.currentCountry,
                    donationCampaignId = donationCampaignId
                )
            )
                .filterNotNull().onEach { initializeDonation ->
                    initializeDonationFlow.emit(initializeDonation)
                    // Stored only after the emit returns, which waits for current subscribers;
                    // generateTransaction and checkout later read this donation id, and a null id
                    // becomes empty.
                    setDonationId(initializeDonation.donationId)
                }
                .catch { handleError(it) }
                .launchIn(defaultScope)
        }
    }

    /**
     * Compares strictly against customDonationAmountMaxLimit: with a limit of 500, 500.0 gives
     * false and 500.01 gives true; without an initialize model the limit is 0.0, so any positive
     * amount gives true.
     */
    fun isAmountValid(amount: Double): Boolean {
        return amount > (getInitializeDonationModel()?.customDonationAmountMaxLimit?.toDouble() ?: 0.0)
    }

    /**
     * Uses the currency symbol of the stored initialize model; when that model or symbol is
     * missing the prefix is empty, and startsWith then returns true for any text.
     */
    fun startsWithCurrency(text: String): Boolean {
        return text.startsWith(getInitializeDonationModel()?.currency?.symbol.orEmpty())
    }

    /**
     * Matches only a zero in the first position: "05" and "0.5" give true, "50" and "" give false.
     * The Regex is rebuilt on each call.
     */
    fun startsWithZero(amount: String): Boolean {
        val pattern = Regex(pattern = "^0")
        return pattern.containsMatchIn(amount)
    }

    fun isLoading(): StateFlow<Boolean> {
        return loading
    }

    fun makePurchase() {
        // Collected in viewModelScope, so the purchase stops with the ViewModel. Params come from
        // the current fields: masterPassAmount is the defined amount converted to Long (0 when
        // none), eventId comes from the stored transaction model, and the paymentHelper given at
        // creation is passed through.
        viewModelScope.launch {
            makePurchaseUseCase.makePurchase(
                params = PurchaseCheckoutParams(
                    selectedPaymentOption = getPaymentOption(),
                    paymentHelper = paymentHelper,
                    masterPassAmount = getDefinedDonationAmount()?.amount?.toLong() ?: 0L,
                    paymentType = 1,
                    paymentMultiplier = 100.0,
                    orderBO = getOrder(),
                    merchantId = getMerchantId(),
                    eventId = getGenerateTransactionModel()?.eventId
                )
            ).collect { purchase ->
                paymentStateFlow.value = purchase
                // Failure, cancel and dismiss branches re-enable taps through emitClickable(true)
                // before their follow-up; loading events only toggle loadingState; unlisted events
                // do nothing here but remain in paymentState.
                when (purchase) {
                    is ResponseEventMakePurchase.CheckoutOrder -> {
                        // Sends the payment token carried by the CheckoutOrder event along with
                        // the stored ids; here the amount is null rather than 0 when no amount is
                        // defined, unlike masterPassAmount. The result is collected in
                        // defaultScope, so the purchase collection goes on without waiting for it.
                        donationCheckoutUseCase.checkoutDonation(
                            DonationCheckoutRequest(
                                amount = getDefinedDonationAmount()?.amount?.toLong(),
                                cardId = getPaymentOption()?.cardId,
                                countryCode = repositoryProvider.configurationRepository.currentCountry,
                                donationCampaignId = getDonationCampaignId(),
                                donationId = getDonationId(),
                                eventId = getGenerateTransactionModel()?.eventId,
                                merchantId = getMerchantId(),
                                paymentMethod = getPaymentOption()?.type ?: -1,
                                paymentToken = purchase.params.paymentToken,
                                reference = Reference(
                                    id = getOrder()?.id.orEmpty(),
                                    domainType = repositoryProvider.configurationRepository.currentActiveService,
                                    paymentType = 1,
                                    paymentMethod = getPaymentOption()?.type ?: -1
                                )
                            )
                        )
                            .filterNotNull().onEach { checkoutFlow.emit(it) }
                            .catch { handleError(it) }
                            .launchIn(defaultScope)
                    }

                    is ResponseEventMakePurchase.MFSOnNeedMasterpassDialog -> {
                        masterPassStateFlow.value = purchase.newDialogId
                        emitMasterPassDialogId(purchase.newDialogId)
                    }

                    is ResponseEventMakePurchase.MFSOnCanceled -> {
                        emitClickable(true)
                        emitCanceled()
                    }

                    is ResponseEventMakePurchase.MFSDismissMasterPassDialog -> {
                        emitClickable(true)
                        emitDismissed()
                    }

                    is ResponseEventMakePurchase.Failure -> {
                        emitClickable(true)
                        // Calls handleError with no throwable, unlike the use-case flows, which
                        // pass the caught exception.
                        handleError()
                    }

                    is ResponseEventMakePurchase.FailureByErrorCode -> {
                        emitClickable(true)
                        handleError()
                    }

                    is ResponseEventMakePurchase.MakeCheckoutFailure -> {
                        emitClickable(true)
                        handleError()
                    }

                    is ResponseEventMakePurchase.MakeCheckoutFailureByErrorCode -> {
                        emitClickable(true)
                        handleError()
                    }

                    is ResponseEventMakePurchase.StartLoading -> loadingState.value = true

                    is ResponseEventMakePurchase.EndLoading -> loadingState.value = false

                    is ResponseEventMakePurchase.PaymentTokenFailure -> {
                        emitClickable(true)
                        handleError()
                    }

                    is ResponseEventMakePurchase.PaymentTokenFailureByErrorCode -> {
                        emitClickable(true)
                        handleError()
                    }

                    is ResponseEventMakePurchase.MFSPaymentTokenNeeded -> {
                        // Disables taps while a MasterPass payment token is awaited; a later
                        // cancel, dismiss or failure enables them again.
                        emitClickable(false)
                    }

                    else -> Unit
                }
            }
        }
    }

    fun setDonationCampaignId(donationCampaignId: String?) {
        // A null campaign id is stored as empty.
        this.donationCampaignId = donationCampaignId.orEmpty()
    }

    fun setDonationId(donationId: String?) {
        this.donationId = donationId.orEmpty()
    }

    fun setGenerateTransactionModel(generateTransactionModel: GenerateTransactionModel?) {
        this.generateTransactionModel = generateTransactionModel
    }

    fun setInitializeDonationModel(initializeDonationModel: InitializeDonationModel?) {
        this.initializeDonationModel = initializeDonationModel
    }

    fun setOrder(orderBO: BaseOrderBO?) {
        order = orderBO
    }

    fun setDefinedDonationAmount(definedDonationAmountModel: DefinedDonationAmountModel?) {
        definedDonationAmount = definedDonationAmountModel
    }

    fun setPaymentOption(paymentOptionBO: PaymentOptionBO?) {
        paymentOption = paymentOptionBO
    }

    fun setMerchantId(merchantId: String?) {
        this.merchantId = merchantId.orEmpty()
    }

    /**
     * Drops the first character of any non-blank text, so "$50" becomes "50" and " 5" becomes "5";
     * empty or whitespace-only text is returned unchanged, which also keeps substring from running
     * on an empty string.
     */
    fun stripLeadingCharacter(text: String): String {
        return if (text.isNotBlank()) text.substring(1) else text
    }

    fun getClickableFlow(): SharedFlow<Boolean> {
        return clickableSharedFlow
    }

    fun getDefinedDonationAmount(): DefinedDonationAmountModel? {
        return definedDonationAmount
    }

    fun getDismissEvents(): StateFlow<Event<Any>?> {
        return dismissEvents
    }

    /**
     * Feeds both getDismissEvents and the false branch of masterPassVisibleFlow; called on
     * MFSDismissMasterPassDialog after taps are re-enabled.
     */
    fun emitDismissed() {
        dismissEventState.value = Event(Any())
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            paymentHelper: PaymentHelper
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // The cast is unchecked because create always returns a DonationPaymentViewModel,
            // whatever modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(paymentHelper) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * paymentHelper is the only assisted argument; every other constructor parameter is
         * injected.
         */
        fun create(paymentHelper: PaymentHelper): DonationPaymentViewModel
    }
}

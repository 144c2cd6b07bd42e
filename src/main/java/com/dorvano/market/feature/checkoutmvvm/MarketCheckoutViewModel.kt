/*
 * Drives the checkout screen: it keeps the order, payment, promo, slot and BNPL selections in
 * mutable fields, exposes a CheckoutUIState StateFlow plus two channels for one-shot effects and
 * promo results, and turns user events, checkout events and payment states into state copies,
 * prompts and effects. Work runs in viewModelScope, where use cases are started with getExecutable
 * or execute and their flows are collected by collector objects that receive this view model. A
 * typical path runs from handleEvent or checkoutClicked through amount calculation or basket
 * transform to fetchCheckout, whose outcomes arrive as CheckoutEvent values in
 * handleCheckoutEvent. Payment manager outcomes arrive as PaymentState values in
 * handlePaymentState, which calls fetchCheckout on a Checkout state. Most UI-state updates change
 * only a CalculateSuccess state and return any other state as it is.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.slotorder.deliveryTime.SlotSource
import com.dorvano.core.util.helper.BuyNowPayLaterHelper
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.HowDoesFeeWork
import com.dorvano.market.api.model.Note
import com.dorvano.market.api.model.PaymentInfo
import com.dorvano.market.api.model.Promo
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.checkout.AddNoteUseCase
import com.dorvano.market.domain.usecase.checkout.DeleteNoteUseCase
import com.dorvano.market.domain.usecase.checkout.GetCheckoutETAUseCase
import com.dorvano.market.domain.usecase.checkout.GetNotesUseCase
import com.dorvano.market.domain.usecase.checkout.UpdateNoteUseCase
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.GetirBNPLUIData
import com.dorvano.market.feature.checkoutmvvm.usecase.AddressIsFarAwayUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetSlottedDeliveryOptionUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetTransformBasketUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.OnPromotionPickedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendBeginCheckoutFirebaseEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendCheckoutSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendCheckoutStartedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendFirstOrderEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendGMoneySelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendISTCardEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendInitiatedCheckoutFacebookEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMarketPurchaseEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMinAmountErrorPopUpSeenEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressViewedEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendPromoSelectionClickedEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectToBasketPageEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectionMainPageEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendToQueueEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30
import com.dorvano.market.util.MarketFirebaseTTIConfig
import com.dorvano.payment.bnpl.domain.BNPLManager
import com.dorvano.payment.bnpl.registry.BNPLManagerRegistry
import com.dorvano.payment.bnpl.tracker.BNPLEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.api.model.GetirMergeCheckoutFeeInfo
import com.dorvano.market.api.model.TransformBasketResponse
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.domain.model.event.CheckoutEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import kotlinx.coroutines.launch
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.market.api.model.CheckoutFinancePaymentOptionsRequest
import java.util.UUID
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.util.SlottedDeliverySourceEnum
import com.dorvano.common.util.helper.PollingHelper
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.market.api.model.ChangeButtonInfo
import com.dorvano.market.api.model.DeliveryTimeInfo
import com.dorvano.market.api.model.Properties
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.feature.newbasket.utilty.isSubstituteAvailable
import kotlinx.coroutines.flow.Flow
import com.dorvano.core.domain.model.interactorresponse.CheckoutIResp
import com.dorvano.core.domain.model.interactorresponse.CheckoutIRespIstCardInitialData
import com.dorvano.market.feature.checkoutmvvm.event.GotPromoAppliedResult
import kotlinx.coroutines.delay
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIDataMapper
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIEvent
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.events.MarketAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.util.PromptFactory
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.market.feature.common.payment.PaymentState
import java.util.ArrayList
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.market.feature.checkoutmvvm.uidataclass.AddressBarUIData
import com.dorvano.market.feature.checkoutmvvm.uidataclass.CheckoutButtonUIData

/**
 * Hilt constructs this with every dependency injected. The scenario objects are queried through
 * isEnabled or resolve at the moment of each calculation or checkout rather than read once.
 * marketDependencyProvider goes both to MarketBaseViewModel and out through getDependencies.
 */
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    val paymentManager: MarketPaymentManager,
    private val getCalculateCheckoutAmountsUseCase: GetCheckoutAmountsUseCase,
    val getSlottedDeliveryOptionUseCase: GetSlottedDeliveryOptionUseCase,
    val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val getCheckoutUseCase: GetCheckoutUseCase,
    private val sendCheckoutStartedSegmentEventUseCase: SendCheckoutStartedSegmentEventUseCase,
    internal val sendToQueueEventUseCase: SendToQueueEventUseCase,
    val sendGMoneySelectedSegmentEventUseCase: SendGMoneySelectedSegmentEventUseCase,
    val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    private val sendDynamicSegmentEventUseCase: SendDynamicSegmentEventUseCase,
    private val sendMinAmountErrorPopUpSeenEventUseCase: SendMinAmountErrorPopUpSeenEventUseCase,
    private val setCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    val sendRedirectionMainPageEventUseCase: SendRedirectionMainPageEventUseCase,
    private val sendRedirectToBasketPageEventUseCase: SendRedirectToBasketPageEventUseCase,
    internal val onPromotionPickedSegmentEventUseCase: OnPromotionPickedSegmentEventUseCase,
    private val sendBeginCheckoutFirebaseEventUseCase: SendBeginCheckoutFirebaseEventUseCase,
    private val sendInitiatedCheckoutFacebookEventUseCase: SendInitiatedCheckoutFacebookEventUseCase,
    private val sendCheckoutSegmentEventUseCase: SendCheckoutSegmentEventUseCase,
    private val sendMarketPurchaseEventUseCase: SendMarketPurchaseEventUseCase,
    val sendFirstOrderEventUseCase: SendFirstOrderEventUseCase,
    private val sendISTCardEventUseCase: SendISTCardEventUseCase,
    private val getTransformBasketUseCase: GetTransformBasketUseCase,
    private val sendMobileExpressViewedEventUseCase: SendMobileExpressViewedEventUseCase,
    private val sendPromoSelectionClickedEventUseCase: SendPromoSelectionClickedEventUseCase,
    val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    val promoBadgeScenario: PromoBadgeScenario,
    private var substituteProductScenarioG10: SubstituteProductScenarioG10,
    private var substituteProductScenarioG30: SubstituteProductScenarioG30,
    private val getCheckoutETAUseCase: GetCheckoutETAUseCase,
    internal val addressRepository: AddressRepository,
    private val getNotesUseCase: GetNotesUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
    private val deleteNoteUseCase: DeleteNoteUseCase,
    private val addNoteUseCase: AddNoteUseCase,
    private val addressIsFarAwayUseCase: AddressIsFarAwayUseCase,
    private val bNPLEventTracker: BNPLEventTracker,
    val activeOrdersABTestProvider: ActiveOrdersABTestProvider,
    private val marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {
    // Slotted delivery data, read and written through the slottedDeliveryOptions delegate and sent
    // with the checkout-started and purchase analytics params.
    private var slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO? = null
    // The delivery time option currently chosen. SelectOnDemandOption compares its key against
    // OnDemand, clearSelectedDeliveryTime sets it to null, applySlottedDeliveryTime replaces it,
    // and applySelectedSlot edits its properties in place.
    var deliveryTimeOptions: DeliveryTimeOptions? = null
    private var checkoutItems: ArrayList<Any>? = null
    private var selectedPaymentId: String? = null
    private var selectedAddressId: String? = null
    private var isCheckoutLoading: Boolean = false
    // Backs the cartTotal delegate, whose value is sent in the purchase event after a successful
    // checkout.
    private var basketTotal: Double = 0.0
    private var isPromoApplied = false
    // Backs appliedPromo. onPromoSelected compares its inner selectedPromo id with a newly picked
    // campaign to skip a repeated pick, and clearPromoAndRecalculate sets it to null.
    private var selectedPromo: Promo? = null
    private var selectedCampaign: CampaignBO? = null
    private var selectedPromoId: String? = null
    private var isFirstOrder = false
    private var deliveryType = 0
    private var isScheduledOrder: Boolean = false
    private var isLockerSelected: Boolean = false
    private var checkoutStartTime: Long = 0L
    private var totalAmount: Double = 0.0
    // Backs selectedDeliveryFee. updateSlotFromOptions, applySelectedSlot and
    // clearSelectedDeliveryTime write it, and fetchCheckout sends it next to the slot id.
    private var deliveryFee: Double? = null
    private var orderId: String? = null
    // Written by setDeliveryTimeText, returned by getOrderNote and sent as the note in the
    // checkout request. A successful checkout sets it back to null.
    private var orderNote: String? = null
    private var lastCalculateTime: Long = 0L
    private var checkoutJob: Job? = null
    private var selectedNote: Note? = null
    private var isCheckoutClicked = false
    private var isAddressFarAway = false
    private var addressToast: ToastBO? = null
    private var paymentToast: ToastBO? = null
    private var promoToast: ToastBO? = null
    private var howDoesFeeWork: HowDoesFeeWork? = null
    // Id of the chosen delivery slot. Null or empty means none, which shouldShowSlotPicker uses to
    // decide whether the picker is needed.
    var selectedSlotId: String? = null
    private var selectedSlotDate: String? = null
    private var selectedSlotText: String? = null
    private var serviceFee: Double? = null
    private var minimumAmount: Double? = null
    var bnplManager: BNPLManager? = null
    // Backs bnplProviderName. Each amount calculation resets it to null before starting,
    // setDeliveryNoteSelection writes it, and getDeliveryNote returns it for the checkout request.
    private var bnplServiceName: String? = null
    private var isBnplEligible = false
    // Backs the bnplSelected delegate, so both names share one value. It is set from the stored
    // last choice in refreshBnplEligibility and from the user's selection.
    internal var isBnplSelected: Boolean= false
    private var isBnplLoading: Boolean = false
    internal var bnplUiData: GetirBNPLUIData? = null
    var paymentInfo: PaymentInfo? = null

    // Starts as Idle. uiState is the writable source and uiState2 is a read-only view of the same
    // value. initUI replaces the whole value with Default, while the other handlers copy only a
    // CalculateSuccess and return any other state unchanged.
    val uiState = MutableStateFlow<CheckoutUIState>(CheckoutUIState.Idle)
    val uiState2: StateFlow<CheckoutUIState> = uiState.asStateFlow()
    // Channel of one-shot effects, read as actionFlow. With the default rendezvous capacity, a
    // send suspends until a collector takes the item. That is why every send here runs inside
    // viewModelScope.launch rather than directly in the calling function. receiveAsFlow hands each
    // item to one collector only.
    val uiEffectChannel = Channel<Any>()
    val actionFlow =
        uiEffectChannel.receiveAsFlow()

    // A second rendezvous channel with the same one-collector delivery, exposed as promoResults.
    internal val toastChannel = Channel<Any>()
    val promoResults = toastChannel.receiveAsFlow()

    var amountInput: String = ""
    // Defaults to accepted. The agreement checkbox event overwrites it, and checkoutClicked stops
    // at onAgreementNotAccepted while it is false.
    var agreementAccepted = true
    var isAmountValid = true
    var couponCode2: String = ""
    // Starts true, so the first trackCheckoutScreenView call sends its event and clears the flag,
    // and later calls send nothing. isCheckoutInProgress is a delegate to this same field.
    var checkoutInProgress = true
    // Records which slot or courier error path was entered. The missing-slot path in
    // checkoutClicked and OpenSlotSelectBottomSheet set the slot-not-selected source, and the
    // all-couriers-unavailable event sets its own.
    var currentErrorSource: String = SlotSource.Checkout.value
    init {
        // The tracker is set up first, so the task started next is recorded against the checkout
        // page config for the active service type. Each payment error branch in handlePaymentState
        // later finishes that same task with false.
        initTaskTracker(
            MarketFirebaseTTIConfig.MarketCheckoutPageNew(activeServiceType)
        )
        startTask("market-checkout-page-flow")
        setUpCheckout()
        loadCheckoutData()
        observeCheckoutEvents()
        // Initialize BNPL if enabled
        if (BuyNowPayLaterHelper.isEnabledForServiceType(configurationRepository.getCurrentActiveService())) {
            // Runs only for service types the helper enables. The registry passes its manager to
            // the lambda, which stores it in bnplManager. Selection is then computed from the
            // stored last choice and the payment manager's availability.
            BNPLManagerRegistry.withManager { manager ->

                this.bnplManager = manager

            }
            refreshBnplEligibility()
        }
    }

    // Only records an analytics event for the shown tooltip, tagged with the checkout screen and
    // the active service.
    internal fun showAddressTooltip() {
        val activeService = configurationRepository.getCurrentActiveService()


            basModralScreenTracker.trackEvent(CommonEvents.AddressTooltipShown, CommonScreens.Checkout,
                activeService)


    }
    // Sets scrollToBottom on a CalculateSuccess state so the screen can scroll to the agreement,
    // then shows the agreement text as a warning toast prompt. ResetScrollToBottom in handleEvent
    // clears the flag again. In any other state only the prompt appears.
    private fun showAgreementWarning() {
        uiState.update { currentState ->
            if (currentState is CheckoutUIState.CalculateSuccess) {
                currentState.copy(scrollToBottom = true)
            } else currentState
        }
        val text = resourceHelper.getString("checkout_agreement_text")
        val title = resourceHelper.getResourceId("toast_warning")
        val toastBO = ToastBO(title, null, null, text)
        showPrompt(PromptModel(-229, null, listOf(toastBO)))
    }

        // Prompt callback. Result code 0 confirms through onPromptConfirmed; every other code is
        // ignored, and the message is never read.
        fun onResultReceived(code: Int, message: String?) {
            when (code) {
                0 -> {
                    onPromptConfirmed()
                }
            }
        }

    /**
     * ViewModel for Market Checkout screen
     */
    private val checkoutAmountsUseCase get() = getCalculateCheckoutAmountsUseCase
    // Getter aliases over the constructor dependencies. Each read returns the injected instance
    // itself, so no extra state is kept.
    private val slottedDeliveryOptionUseCase get() = getSlottedDeliveryOptionUseCase
    internal val currentOrderUseCase get() = getCurrentOrderUseCase
    private val checkoutUseCase get() = getCheckoutUseCase
    internal val bnplEventTracker get() = bNPLEventTracker
    // One-time UI effects
    private val _uiEffectChannel get() = uiEffectChannel
    // Ids kept for a retry. handlePaymentState stores the token, uid and transaction id from a
    // Checkout state, and onPaymentConfirmed passes all three to getCheckout. checkoutClicked also
    // replaces checkoutTertiaryId with a fresh random UUID before each handleCheckout.
    var basketId: String? = null
    var checkoutSecondaryId: String? = null
    var checkoutTertiaryId: String? = null
    var grandTotal: Double? = null
    // Delegating to this::field makes these names read and write the private fields directly, so,
    // for example, appliedPromo and selectedPromo are one value.
    internal var bnplEligible by this::isBnplEligible
    internal var bnplSelected by this::isBnplSelected
    var appliedPromo by this::selectedPromo
    var campaign by this::selectedCampaign
    // Toggled by its event in handleEvent and cleared by onPaymentMethodChanged when the new
    // method offers no mixed payments. getMixedPaymentOptions checks it first, and it is also sent
    // in the checkout request.
    var getirMoneySelected: Boolean = false
    private var isPromoIgnored: Boolean = false
    var infoToast: ToastBO? = null

    /**
     * Builds the order from the transformed basket and hands it to the payment manager.
     */
    fun processPaymentOrder(
        client: ClientBO?,
        transformBasketResponse: TransformBasketResponse?
    ) {
        // Precondition: a payment option must already be set on paymentManager, because the !!
        // throws NullPointerException when it is null.
        val paymentOption: PaymentOptionBO = paymentManager.paymentOption!!
        val isFar = lastEventTime
        val amount = cashbackAmount
        val baseOrderBO = BaseOrderBO()
        // Each id falls back to an empty string when either the response or that field is null, so
        // the order object never carries null ids.
        baseOrderBO.basketId = transformBasketResponse?.basketId ?: ""
        baseOrderBO.transactionId = transformBasketResponse?.transactionId ?: ""
        baseOrderBO.id = transformBasketResponse?.orderId ?: ""
        // The charged total and the amount argument both come from cashbackAmount.
        baseOrderBO.totalChargedAmount = cashbackAmount
        paymentManager.authorizePayment(paymentOption, client, isFar, amount, baseOrderBO)
    }

    // Also sent in the checkout request built by fetchCheckout.
    internal var cashbackAmount: Double = 0.0
    // Passed to the payment screen through the SelectPaymentMethod effect and to authorizePayment.
    var lastEventTime: Long = 0L
    // Holds the ETA polling coroutine started by startEtaPolling. cancelCalculation cancels it,
    // and startEtaPolling launches a new one only while this is null or no longer active.
    private var calculationJob: Job? = null

    // Callback for the PromptErrorForG30 prompt; the event must be that type, since the cast
    // throws ClassCastException otherwise. Error action 2 launches the return-to-basket handler,
    // and the current order is marked changed in every case. Then, for request 0, any non-null
    // prompt whose action is not 1 goes on to handleErrorAction. Example: request 0 with action 3
    // calls currentOrderChanged and then restartRequired. Request 0 with action 1 stops after
    // currentOrderChanged.
    fun handlePromptError(
        event: CheckoutEvent?,
        model: MarketCheckoutViewModel,
        request: Int,
        result: String?
    ) {
        val error = event as CheckoutEvent.PromptErrorForG30
        error.promptModel?.let { promptModel ->
            if (promptModel.errorAction == 2) {
                model.viewModelScope.launch { model.onPromptErrorReturnToBasket() }
            }
        }
        model.currentOrderChanged()
        if (request == 0 &&
            (error.promptModel == null || error.promptModel!!.errorAction != 1)
        ) {
            error.promptModel?.let {
                model.handleErrorAction(it.errorAction)
            }
        }
    }

    // Callback for the order-can-be-queued prompt. Index 0 marks checkout in progress and launches
    // the confirm handler. It then proceeds directly when the active payment type is 1, or
    // otherwise fetches the checkout again with the stored basketId and the two secondary ids.
    // Index 1 launches the dismiss handler, and any other index does nothing.
    fun onPaymentConfirmed(model: MarketCheckoutViewModel, request: Int, result: String?) {
        when (request) {
            0 -> {
                model.checkoutUseCase.setCheckoutInProgress(true)
                model.viewModelScope.launch { model.onCheckoutPromptConfirmed() }
                if (model.paymentManager.getActivePaymentType() == 1) {
                    model.proceedToCheckout()
                } else {
                    model.getCheckout(model.basketId, model.checkoutSecondaryId, model.checkoutTertiaryId)
                }
            }
            1 -> {
                model.viewModelScope.launch { model.onCheckoutPromptDismissed() }
            }
        }
    }

    /**
     * Maps server error action codes to local actions.
     */
    internal fun handleErrorAction(errorAction: Int) {
        // Mapping: 0 does nothing; 1 drops the applied promo but still sends promo codes; 2 and
        // any unknown code send ErrorActionReturnToBasket; 3 restarts; 4 asks the screen to fetch
        // store products; 5 clears payment info and then recalculates while ignoring promo codes.
        when (errorAction) {
            0 -> Unit
            1 -> clearPromoAndRecalculate(shouldIgnorePromo = false)
            2 -> viewModelScope.launch {
                _uiEffectChannel.send(CheckoutUiEffect.ErrorActionReturnToBasket)
            }
            3 -> restartRequired()
            4 -> viewModelScope.launch {
                _uiEffectChannel.send(CheckoutUiEffect.ErrorActionGetStoreProducts)
            }
            // Payment info is cleaned up before the recalculation is started, so the new request
            // is built after the cleanup.
            5 -> {
                paymentManager.cleanUpPaymentInfo()
                clearPromoAndRecalculate(shouldIgnorePromo = true)
            }
            else -> viewModelScope.launch {
                _uiEffectChannel.send(CheckoutUiEffect.ErrorActionReturnToBasket)
            }
        }
    }

    // Retry callback for payment error prompts. Only index 0 runs proceedToCheckout again; any
    // other index leaves the flow stopped.
    fun onRetryCalculate(model: MarketCheckoutViewModel, request: Int, result: String?) {
        when (request) {
            0 -> model.proceedToCheckout()
        }
    }

    // Always false while animated polling is off. Otherwise the new text is compared with the
    // stored delivery duration text. A null duration or null text becomes the string "null"
    // through toString, so it counts as unchanged only when the stored text is that same string.
    // Example: with polling on, a new "12-17" against a stored "10-15" gives true.
    fun isEstimatedDurationChanged(
        estimatedDeliveryDuration: DeliveryDurationBO?,
        animatedPollingEnabled: Boolean
    ): Boolean = if (!animatedPollingEnabled) false else {
        estimatedDeliveryDuration?.text.toString() != basketRepository.getDeliveryDuration()?.text
    }

    // Only a CalculateSuccess state is copied with the new clickable flag on its checkout button.
    // A null uiData stays null and other states are returned untouched, so the call has no visible
    // effect before the first successful calculation.
    fun setCheckoutButtonClickable(clickable: Boolean) {
        _uiState.update { state ->
            if (state is CheckoutUIState.CalculateSuccess) {
                state.copy(
                    uiData = state.uiData?.copy(
                        checkoutButton = state.uiData.checkoutButton.copy(clickable = clickable)
                    )
                )
            } else {
                state
            }
        }
    }

    // Null input gives null, and an empty list gives an empty list. Each fee keeps its title,
    // image URL, description and layers, with one output item per input item in the same order.
    fun mapMergeFeeInfos(fees: List<GetirMergeCheckoutFeeInfo>?): List<GetirMergeCheckoutFeeInfoBO>? {
        return fees?.map { fee ->
            GetirMergeCheckoutFeeInfoBO(
                title = fee.title,
                imageUrl = fee.imageUrL,
                description = fee.description,
                layers = fee.layers
            )
        }
    }

    // Cancels the polling job if one exists, then clears the payment manager whether or not a job
    // was running.
    fun cancelCalculation() {
        calculationJob?.cancel()
        paymentManager.clear()
    }

    // Every listed option loses its new-card mark and the manager's new-card flag is reset. If the
    // chosen method has a null or empty mixed-payment list, the money toggle is turned off. The
    // checkout button is then re-enabled and amounts are recalculated.
    fun onPaymentMethodChanged(newPaymentMethod: PaymentOptionBO) {
        paymentManager.paymentOptions?.forEach { it.isNewAddedCard = false }
        paymentManager.setNewCardAdded(false)
        if (newPaymentMethod.availableMixedPayments.isNullOrEmpty()) {
            getirMoneySelected = false
        }
        setCheckoutButtonClickable(true)
        calculateCheckoutAmounts()
    }

    // The campaign is stored before the repeat check, so even an ignored repeat updates campaign.
    // A pick whose id equals the applied promo's id returns early unless promoAction is 2.
    // promoAction is forwarded into the deliveryTipAmount slot, where 2 empties the promo code.
    // isPromotionSelected becomes shouldSendPromoBadgeEvent, and promoActionSource becomes the
    // callback source. Example: action 2 for id A cleans payment info, sets A on the manager and
    // recalculates with an empty promo code.
    fun onPromoSelected(
        selectedPromo: CampaignBO?,
        shouldIgnorePromo: Boolean,
        promoAction: Int,
        isPromotionSelected: Boolean,
        promoActionSource: String?
    ) {
        campaign = selectedPromo
        val promo = appliedPromo
        if (promo != null && selectedPromo != null) {
            // Same promo again is ignored unless it is being removed
            if (promo.selectedPromo?.id == selectedPromo.id && promoAction != 2) {
                return
            }
        }
        if (promoAction == 2) {
            paymentManager.cleanUpPaymentInfo()
        }
        selectedPromo?.id?.let { paymentManager.setPromoId(it) }
        calculateCheckoutAmounts(
            selectedPromo?.id,
            shouldIgnorePromo,
            promoAction,
            isPromotionSelected,
            promoActionSource
        )
    }

    // Clears transientState on a CalculateSuccess when the page goes to the background; other
    // states are unchanged.
    fun onPageBackgrounded() {
        viewModelScope.launch {
            _uiState.update { state ->
                if (state is CheckoutUIState.CalculateSuccess) {
                    state.copy(transientState = null)
                } else {
                    state
                }
            }
        }
    }

    // Resets the promo flags first, so the recalculation starts with no applied promo.
    // shouldIgnorePromo is both remembered in isPromoIgnored and passed on. handleEvent calls this
    // with false after a BNPL change; handleErrorAction calls it with false for action 1 and true
    // for action 5.
    fun clearPromoAndRecalculate(shouldIgnorePromo: Boolean) {
        isPromoApplied = false
        appliedPromo = null
        isPromoIgnored = shouldIgnorePromo
        calculateCheckoutAmounts(shouldIgnorePromo = shouldIgnorePromo)
    }

    // Persists the choice under last_selected_bnpl. refreshBnplEligibility reads a key of the same
    // name back from keyValueStore.
    fun saveLastSelectedBnpl(selected: Boolean) {
        preferences.putBoolean("last_selected_bnpl", selected)
    }

    // Updates the local flag, the stored preference and the payment manager together, so all three
    // agree after a user change.
    fun onBnplSelectionChanged(selected: Boolean) {
        bnplSelected = selected
        saveLastSelectedBnpl(selected)
        paymentManager.setBnplSelected(selected)
    }

    // On a CalculateSuccess, marks exactly the options keyed Slotted as selected and clears the
    // flag on every other option, copying the result into a new ArrayList. A null option list
    // stays null.
    fun selectSlottedDeliveryOption() {
        _uiState.update { state ->
            if (state is CheckoutUIState.CalculateSuccess) {
                val deliveryTimeOptions = state.uiData?.deliveryTimeOptions?.map { option ->
                    if (option.key == DeliveryTimeOptionKey.Slotted.value) {
                        option.copy(isSelected = true)
                    } else {
                        option.copy(isSelected = false)
                    }
                }?.toCollection(ArrayList())
                state.copy(uiData = state.uiData?.copy(deliveryTimeOptions = deliveryTimeOptions))
            } else {
                state
            }
        }
    }

    // The order id is the last order's id, or an empty string when there is none. amountInput must
    // parse as a number at this point.
    fun sendBnplEvent(source: String) {
        bnplEventTracker.trackBnplEvent(
            orderRepository.getLastOrder()?.id ?: "",
            source,
            configurationRepository.currentActiveService.toString(),
            amountInput.toDouble()
        )
    }

    private val dynamicSegmentEventUseCase get() = sendDynamicSegmentEventUseCase
    private val istCardEventUseCase get() = sendISTCardEventUseCase
    private val transformBasketUseCase get() = getTransformBasketUseCase
    val substituteG10Scenario get() = substituteProductScenarioG10
    val substituteG30Scenario get() = substituteProductScenarioG30
    var discountAmount: Double? = null
    var bnplProviderName by this::bnplServiceName
    // These delegates expose the private slot, address and provider fields under new names and
    // share storage with the originals.
    var slottedDeliveryOptions by this::slottedDeliveryTimeOptions
    var addressId by this::selectedAddressId
    // Set true when checkout stops for a missing slot or when the slot sheet is requested.
    // OnChangeSlotOption passes it as needSetSlot, and isSlotDeliveryEnabled returns it.
    var isCheckoutEditable = false
    // Sent with the checkout-started, checkout and purchase analytics params.
    var isMobileExpress = false

    // The current order id is read inside the coroutine and combined with the caller's fields into
    // the dynamic segment params.
    fun sendDynamicEventUseCase(
        eventName: CommonEvents.RedirectionIn,
        source: String,
        action: String,
        result: String,
        targetScreen: String,
        errorMessage: String
    ) {
        viewModelScope.launch {
            val orderId = currentOrderUseCase.getCurrentOrderId()
            val params = SendDynamicSegmentEventUseCase.Params(
                event = eventName,
                source = source,
                action = action,
                result = result,
                orderId = orderId,
                targetScreen = targetScreen,
                errorMessage = errorMessage
            )
            dynamicSegmentEventUseCase.getExecutable(params)
        }
    }

    // Wraps the event type into the use case params inside a coroutine.
    fun sendISTCardEvent(eventType: Int) {
        viewModelScope.launch {
            val params = SendISTCardEventUseCase.Params(eventType = eventType)
            istCardEventUseCase.getExecutable(params)
        }
    }

    // Only onSuccess is overridden here; it sends OrderNoteAdded through the effect channel.
    fun addOrderNote(note: String) {
        viewModelScope.launch {
            val param = AddNoteUseCase.Param(note = note)
            addNoteUseCase.getExecutable(param).collect(object : AppEventDataCollector<AddNoteUseCase.Data>(this@MarketCheckoutViewModel) {
                override suspend fun onSuccess(result: AddNoteUseCase.Data?) {
                    uiEffectChannel.send(CheckoutUiEffect.OrderNoteAdded)
                }
            })
        }
    }

    fun setBnplManager(bnplManager: BNPLManager?) {
        this.bnplManager = bnplManager
    }

    // Runs one amount calculation. The cache is cleared, loading is shown and the BNPL provider
    // name is reset synchronously, before the coroutine starts. Inside the coroutine, the current
    // payment, delivery and scenario values are read fresh and sent as one request. On success,
    // the source argument picks the follow-up work.
    fun calculateCheckoutAmounts(
        selectedPromoId: String?,
        shouldIgnorePromo: Boolean?,
        deliveryTipAmount: Int?,
        shouldSendPromoBadgeEvent: Boolean?,
        source: String?,
        paymentOverride: PaymentOptionBO?
    ) {
        clearCheckoutAmountsCache()
        showLoading()
        bnplProviderName = null

        viewModelScope.launch {
            val shouldIgnore = shouldIgnorePromo ?: false
            // A deliveryTipAmount of 2 sends an empty promo code. Otherwise the given id is sent,
            // with null turned into an empty string. Example: id A with 2 gives an empty code, and
            // id A with 0 gives A. The request's own deliveryTipAmount is always 0 and
            // shouldCheckTip is always null.
            val promoId = if (deliveryTipAmount != 2) selectedPromoId.orEmpty() else ""
            val paymentType = paymentManager.getActivePaymentType()
            val payOnDelivery = paymentManager.getSelectedPaymentOption()
            val activePayment = getOtherPaymentOptions(paymentManager.getSelectedPaymentOption())
            val promoBadgeEnabled = promoBadgeScenario.isEnabled()
            val defaultPayOnDelivery = getSelectedDeliveryTimeOptions()
            val starDealsEnabled = starDealsFlowScenario.resolve()
            val mixMatchEnabled = mixAndMatchFlowScenario.resolve()
            val giftOnLatestOrder = paymentManager.isGiftingEnabled()
            // Local names differ from their sources: payOnDelivery holds the selected payment
            // option, defaultPayOnDelivery holds the selected delivery time options, and
            // isLoggedIn holds the sender-name flag.
            val isLoggedIn = paymentManager.isSenderNameEnabled()

            // The request's promo badge flag comes from promoBadgeScenario, not from the
            // shouldSendPromoBadgeEvent argument. That argument is only forwarded in the PAYMENT
            // follow-up.
            checkoutAmountsUseCase.getExecutable(
                GetCheckoutAmountsUseCase.Params(
                    shouldIgnorePromotionCodes = shouldIgnore,
                    promoCode = promoId,
                    shouldCheckTip = null,
                    paymentTypeBO = paymentType,
                    selectedPayOnDelivery = payOnDelivery,
                    deliveryTipAmount = 0,
                    otherPaymentOption = activePayment,
                    shouldSendPromoBadgeEvent = promoBadgeEnabled,
                    paymentOptionFallback = defaultPayOnDelivery,
                    isStarDealsEnabled = starDealsEnabled,
                    isMixAndMatchEnabled = mixMatchEnabled,
                    checkoutFinancePaymentOptionsRequest = CheckoutFinancePaymentOptionsRequest(
                        giftingShouldUsedForCurrentOrder = giftOnLatestOrder,
                        isSenderNameEnable = isLoggedIn
                    )
                )
            ).collect(object : AppEventDataCollector<CheckoutAmountsData>(this@MarketCheckoutViewModel) {
                override suspend fun onSuccess(result: CheckoutAmountsData?) {
                    // PAYMENT evaluates delivery transport types with the tip, payment override
                    // and badge arguments. TIP rebuilds the delivery time rows. PROMO_CODE
                    // rebuilds the rows and sends the recalculated delivery price event. A null or
                    // other source does no follow-up work.
                    when (source) {
                        CheckoutCallbackSource.PAYMENT -> {
                            evaluateDeliveryTransportTypes(
                                deliveryTipAmount,
                                paymentOverride,
                                shouldSendPromoBadgeEvent
                            )
                        }
                        CheckoutCallbackSource.TIP -> {
                            initDeliveryTimeRows()
                        }
                        CheckoutCallbackSource.PROMO_CODE -> {
                            initDeliveryTimeRows()
                            sendRecalculateDeliveryPriceBasket()
                        }
                    }
                }
            })
        }
    }

    fun setDeliveryTimeOptions(options: DeliveryTimeOptions?) {
        deliveryTimeOptions = options
    }

    fun getDependencies(): MarketDependencyProvider = marketDependencyProvider

    // Runs the checkout gates in order and stops at the first that fails. An anonymous client goes
    // to sign-in, an inactive client goes to activation, and a missing payment option shows error
    // -511. An unaccepted agreement shows a warning, and a missing delivery slot opens the
    // delivery options with calculation. Only when all gates pass does the coroutine send
    // analytics, check the current order and transform the basket. Depending on the substitute
    // scenarios, it then runs handleCheckout or shows substitute products.
    fun checkoutClicked() {
        analyticsHelper.trackEvent(GAEvents.getirClicked)
        // The amounts cache is cleared on every click, before any gate runs.
        clearCheckoutAmountsCache()
        val clientDataBo = clientRepository.client
        if (clientDataBo.isAnonymous) {
            viewModelScope.launch {
                uiEffectChannel.send(CheckoutUiEffect.ShouldRouteToSignIn)
            }
        } else if (!clientDataBo.isActivated) {
            viewModelScope.launch {
                uiEffectChannel.send(CheckoutUiEffect.ShouldRouteToActivation)
            }
        } else if (paymentManager.getSelectedPaymentOption() == null) {
            // No payment option selected
            showError(-511)
        } else {
            if (!agreementAccepted) {
                onAgreementNotAccepted()
            } else if (isDeliverySlotMissing()) {
                // The error source and editable flag are set before the options are shown, so a
                // later OnChangeSlotOption passes needSetSlot as true.
                currentErrorSource = SlotSource.CheckoutSlotNotSelectedError.value
                isCheckoutEditable = true
                showDeliveryTimeOptions(deliveryTimeOptions, calculateDeliveryPrice = true, setupDeliveryOptions = true)
            } else {
                viewModelScope.launch {
                    sendCheckoutStartedSegmentEventUseCase.getExecutable(
                        SendCheckoutStartedSegmentEventUseCase.Params(
                            null,
                            null,
                            null,
                            null,
                            slottedDeliveryOptions,
                            isMobileExpress,
                            addressId,
                            selectedSlotId,
                            grandTotal,
                            discountAmount
                        )
                    )
                    val paymentType = paymentManager.getSelectedPaymentOption()?.type
                    // Payment type 15 also sends the mobile express selected event; other types
                    // skip it.
                    if (paymentType == 15) {
                        sendMobileExpressSelectedSegmentEventUseCase.getExecutable(
                            Unit
                        )
                    }
                    val basketData = currentOrderUseCase.getOrderRepository()
                    // Without a current order, the screen is told to restart and the basket
                    // transform is never requested.
                    if (basketData.getCurrentOrder() == null) {
                        uiEffectChannel.send(CheckoutUiEffect.RestartRequired)
                        return@launch
                    }
                    val transformParams = GetTransformBasketUseCase.Params(
                        mixAndMatchFlowScenario.isEnabled,
                        starDealsFlowScenario.isEnabled()
                    )
                    transformBasketUseCase.getExecutable(transformParams)
                        .collect(object : AppEventDataCollector<BasketsBO>(this@MarketCheckoutViewModel) {
                            override suspend fun onSuccess(result: BasketsBO?) {
                                markCheckoutFlowEntry()
                                // After the transform, an empty basket also leads to a restart.
                                // With the G10 substitute scenario off, the scenario is closed,
                                // pay-on-delivery is invalidated and the resolver is started.
                                // handleCheckout then runs with a fresh transaction UUID.
                                if (currentOrderUseCase.getOrderRepository().isBasketEmpty()) {
                                    uiEffectChannel.send(CheckoutUiEffect.RestartRequired)
                                } else if (!substituteG10Scenario.isEnabled()) {
                                    closeSubstituteProductsScenario()
                                    invalidatePayOnDelivery()
                                    initSubstituteResolver(true)
                                    checkoutTertiaryId = UUID.randomUUID().toString()
                                    handleCheckout()
                                } else {
                                    initSubstituteResolver(true)
                                    // With G10 on, the resolver starts first. Checkout then
                                    // proceeds directly only when G30 is off and the client has
                                    // plus; otherwise the substitute product screen is shown.
                                    // Example: G10 on, G30 off and a client without plus shows
                                    // substitutes, and handleCheckout is not called.
                                    if (!substituteG30Scenario.isEnabled() && clientDataBo.hasPlus()) {
                                        closeSubstituteProductsScenario()
                                        checkoutTertiaryId = UUID.randomUUID().toString()
                                        invalidatePayOnDelivery()
                                        handleCheckout()
                                    } else {
                                        showSubstituteProducts(starDealsFlowScenario.isEnabled())
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    private val checkoutEtaUseCase get() = getCheckoutETAUseCase
    private var deliveryTimeOptionList: ArrayList<DeliveryTimeOptions>? = null
    private var selectedDeliveryFee by this::deliveryFee
    private var checkoutFlag: Boolean = false
    // Interval handed to PollingHelper when polling starts. It begins at 0, and a later change
    // does not affect a poll that is already running.
    internal var etaPollingIntervalMs: Long = 0L
    // Filled from the note text by the note events in handleEvent and sent in the checkout request
    // next to couponCode2.
    var couponCode: String? = null
    // Set by the leave-at-door event and sent in the checkout request.
    var hasAgreedToTerms: Boolean = false
    // Set by the do-not-ring-bell event and sent in the checkout request.
    var doNotRingBell: Boolean = false
    // Sent as the item count in the checkout request.
    internal var itemCount: Int = 0

    fun getUiEffectFlow(): Flow<CheckoutUiEffect> = actionFlow

    fun setDeliveryTimeOptionList(list: ArrayList<DeliveryTimeOptions>?) {
        deliveryTimeOptionList = list
    }

    fun getDeliveryTimeOptionList(): ArrayList<DeliveryTimeOptions>? = deliveryTimeOptionList

    // Clearing the option, slot id and fee together means shouldShowSlotPicker and fetchCheckout
    // see no slot. SelectOnDemandOption calls this before recalculating.
    fun clearSelectedDeliveryTime() {
        deliveryTimeOptions = null
        selectedSlotId = null
        selectedDeliveryFee = null
    }

    // No list means no picker. Otherwise the picker is needed only when no option is on-demand and
    // no slot id is chosen. Example: a list with only a Slotted option and a null slot id gives
    // true, while any list containing OnDemand gives false.
    fun shouldShowSlotPicker(): Boolean {
        val options = deliveryTimeOptionList ?: return false
        val hasOnDemand = options.any { it.key == DeliveryTimeOptionKey.OnDemand.value }
        return !hasOnDemand && (selectedSlotId.isNullOrEmpty())
    }

    // Writes orderNote, which getOrderNote returns for the checkout request. A successful checkout
    // passes null here.
    fun setDeliveryTimeText(text: String?) {
        orderNote = text
    }


    fun getSelectedDeliveryTimeOption(): DeliveryTimeOptions? = deliveryTimeOptions


    // Deletion results are handled by DeleteNoteEventCollector, which receives this view model.
    fun deleteOrderNote(noteId: String) {
        viewModelScope.launch {
            deleteNoteUseCase.getExecutable(DeleteNoteUseCase.Param(noteId))
                .collect(DeleteNoteEventCollector(this@MarketCheckoutViewModel))
        }
    }


    // A new poll is launched only when there is no job or the last one has finished or been
    // cancelled, so repeated calls never run two pollers. Each tick goes to TimerEventCollector.
    // Calling start() on a job that launch has already started has no further effect.
    internal fun startEtaPolling() {
        if (calculationJob?.isActive != true) {
            calculationJob = viewModelScope.launch {
                PollingHelper(etaPollingIntervalMs).getPollingIntervalFlow()
                    .collect(TimerEventCollector(this@MarketCheckoutViewModel))
            }.also { it.start() }
        }
    }


    fun openPaymentScreen(activity: MarketBaseActivity) {
         paymentManager.openPaymentScreen(activity)
    }

    fun getSalesAgreementUrl(): String {
        // Service type 10 uses the G10 checkout API, every other service the G30 one
        val activeServiceType = configurationRepository.getCurrentActiveService()
        val baseUrl = if (activeServiceType == 10) {
            keyValueStore.getString("G10_CHECKOUT_API_URL",  GetirApplicationTemp.getInstance().getDefaultBaseUrl())
        } else {
            keyValueStore.getString("G30_CHECKOUT_API_URL",  GetirApplicationTemp.getInstance().getDefaultBaseUrl())
        }
        // The base comes from the service-specific key, with the app's default base URL given as
        // the fallback. It is joined directly to calculate/sales-agreement, so it must end with a
        // slash. The current basket id is appended as the basketId query value.
        return "${baseUrl}calculate/sales-agreement?basketId=${currentOrderUseCase.currentBasketId()}"
    }

    // Acts only when exactly one option exists. A Slotted option supplies its slot id and fee, and
    // any other key clears both. With no list, an empty list or two or more options, the current
    // slot stays as it was. Example: a single OnDemand option clears a previously chosen slot.
    fun updateSlotFromOptions(deliveryTimeOptions: ArrayList<DeliveryTimeOptions>?) {
        if (deliveryTimeOptions !== null && deliveryTimeOptions.size == 1) {
            val option = deliveryTimeOptions[0]

            val isSlot = option.key == DeliveryTimeOptionKey.Slotted.value
             if (isSlot) {
                 selectedSlotId = option.properties?.slotId
                 selectedDeliveryFee = option.properties?.deliveryFee
             }  else  {
                 selectedSlotId = null
                 selectedDeliveryFee = null
             }
        }
    }

    fun getMixedPaymentOptions(
             paymentOptionBO: PaymentOptionBO?
         ): List<MixedPaymentOption>? {

             // The two early returns differ: with the toggle off the result is an empty list,
             // while with the toggle on and no option or no mixed-payment list it is null.
             // Example: toggle on with method 20 at balance 15.0 and method 5 gives one option of
             // 15.0.
             if (!getirMoneySelected) return emptyList()
             val mixedPayments = paymentOptionBO?.availableMixedPayments ?: return null
             // Only mixed payments of method 20 are turned into options, carrying their balance
             return mixedPayments.filter { it.method == 20 }.map { payment ->
                     MixedPaymentOption(
                         methodCode = payment.method,
                         amount = payment.balance
                     )
                 }
         }

    fun applySlottedDeliveryTime(
        deliveryTimeOption: SlottedDeliveryTimeDTO?
    ) {
        // A null option is ignored. Otherwise the current option is replaced by one keyed Slotted
        // and built from the slot's fields. A missing fee becomes 0.0, and missing start or end
        // dates become empty strings.
        if (deliveryTimeOption == null) return

        this.deliveryTimeOptions = DeliveryTimeOptions(
            changeButtonInfo = ChangeButtonInfo(
                isSlotted = deliveryTimeOption.isActive
            ),
            deliveryTimeInfo = DeliveryTimeInfo(
                date = deliveryTimeOption.deliveryFeeText,
                deliveryTimeTitleA11y = deliveryTimeOption.timeIntervalText,
                deliveryTimeA11y = ""
            ),
            isSlotted = deliveryTimeOption.isActive,
            isOnDemand = deliveryTimeOption.isSelected,
            key = DeliveryTimeOptionKey.Slotted.value,
            properties = Properties(
                deliveryFee = deliveryTimeOption.deliveryFee ?: 0.0,
                endDate = deliveryTimeOption.endDate ?: "",
                slotId = deliveryTimeOption.slotId,
                startDate = deliveryTimeOption.startDate ?: ""
            )
        )
    }

    // Selected only when the stored last choice is true and the payment manager reports BNPL as
    // available, so a saved choice is dropped when the option is gone. The result is pushed to the
    // manager and returned. Example: stored true but unavailable gives false.
    fun refreshBnplEligibility(): Boolean {
        bnplSelected = keyValueStore.getBoolean("last_selected_bnpl") && paymentManager.isBnplAvailable()
        paymentManager.setBnplSelected(bnplSelected)
        return bnplSelected
    }

    fun setIsCheckoutEditable(isEditable: Boolean) {
        isCheckoutEditable = isEditable
    }

    fun getBnplManager(): BNPLManager? = bnplManager

    // Writes bnplProviderName, the value getDeliveryNote returns for the checkout request. The
    // next amount calculation resets it to null.
    fun setDeliveryNoteSelection(selection: String?) {
        bnplProviderName = selection
    }

    // Requests the ETA for the market checkout page source; results go to
    // CheckoutEtaEventCollector with this view model.
    fun fetchCheckoutEta(){
        viewModelScope.launch {
            checkoutEtaUseCase.execute(GetCheckoutETAUseCase.Params(SlottedDeliverySourceEnum.MARKET_CHECKOUT_PAGE.value)).collect(CheckoutEtaEventCollector(this@MarketCheckoutViewModel))
        }
    }

    // Builds a single-button dialog from the three BNPL error strings and shows it as a prompt.
    private fun showBnplErrorPrompt() {
        viewModelScope.launch {
            val title = resourceHelper.getString("bnpl_error_title")
            val message = resourceHelper.getString("bnpl_error_body")
            val buttonText = resourceHelper.getString("bnpl_error_button")
            val dialogItem = DialogBO(
                message = message,
                title = title,
                positiveButton = ButtonBO(text = buttonText),
            )
            val promptModel = PromptModel(dialogItem = dialogItem)
            showPrompt(promptModel)
        }
    }

    // Does nothing when no payment option is selected. Otherwise it builds the checkout request
    // from the current view model state and hands the result flow to CheckoutEventCollector.
    // Callers pass the payment token, uid and transaction id into deepLinkSource, status and
    // methodCode.
    fun fetchCheckout(
             deepLinkSource: String,
             status: String,
             methodCode: String?
         ) {
             viewModelScope.launch {
                 val paymentOption = paymentManager.getSelectedPaymentOption() ?: return@launch
                 // Arguments are positional, so they must match GetCheckoutUseCase.Params in
                 // order. Neighbours of the same type, such as couponCode2 and couponCode or
                 // doNotRingBell and hasAgreedToTerms, would still compile if swapped but would
                 // send each other's values. The active payment type is read twice, once for each
                 // of two slots.
                 val requestModel = GetCheckoutUseCase.Params(
                     paymentManager.getActivePaymentType(),
                     currentOrderUseCase.currentOrderId(),
                     deepLinkSource,
                     paymentOption,
                     couponCode2,
                     couponCode,
                     doNotRingBell,
                     hasAgreedToTerms,
                     null,
                     itemCount,
                     status,
                     methodCode,
                     null,
                     null,
                     getOrderNote(),
                     paymentManager.getActivePaymentType(),
                     appliedPromo,
                     selectedSlotId,
                     selectedDeliveryFee,
                     promoBadgeScenario.resolve(),
                     paymentManager.isFromCart(),
                     getirMoneySelected,
                     cashbackAmount,
                     getDeliveryNote(),
                     activeOrdersABTestProvider.isNewActiveOrdersFlowEnabled(),
                     isSubstituteAvailable(
                         activeServiceType, substituteG10Scenario, substituteG30Scenario
                     )
                 )
                 checkoutUseCase.getExecutable(requestModel)
                     .collect(CheckoutEventCollector(this@MarketCheckoutViewModel))
             }
         }

    private val checkoutSegmentEventUseCase get() = sendCheckoutSegmentEventUseCase
    internal val mobileExpressViewedEventUseCase get() = sendMobileExpressViewedEventUseCase
    internal var feeInfo by this::howDoesFeeWork
    private val promoResultFlow: Flow<GotPromoAppliedResult> = promoResults.receiveAsFlow()

    // Sends the checkout screen view event only once while the flag is set.
    fun trackCheckoutScreenView(cartAmount: Double?) {
        if (checkoutInProgress) {
            viewModelScope.launch {
                checkoutSegmentEventUseCase.getExecutable(
                    SendCheckoutSegmentEventUseCase.Params(
                        isMobileExpress,
                        grandTotal,
                        cartAmount,
                        discountAmount
                    )
                )
            }
            // Cleared right after the launch rather than after the event is sent, so a second call
            // made before the coroutine runs already finds it false.
            checkoutInProgress = false
        }
    }

    // Nothing is sent while feeInfo is null. Otherwise the title and the mapped fee list go to the
    // screen as ShowHowFeeWork.
    fun fetchHowFeeWorkInfo() {
        viewModelScope.launch {
            feeInfo?.let {
                uiEffectChannel.send(
                    CheckoutUiEffect.ShowHowFeeWork(
                        it.title,
                        mapMergeFeeInfos(it.fees)
                    )
                )
            }
        }
    }

    // Refreshes only the delivery duration inside the address bar data of a CalculateSuccess. A
    // null address bar stays null.
    fun updateAddressBarUi() {
        uiState.update { state ->
            when (state) {
                is CheckoutUIState.CalculateSuccess -> {
                    state.copy(
                        addressBarUIData = state.addressBarUIData?.copy(
                            deliveryDuration = storeRepository.getDeliveryDuration()
                        )
                    )
                }

                else -> {
                    state
                }
            }
        }
    }

    // Fills a fresh response object with the base URL and the stored token, which is empty when
    // none is stored. Only when the config has that section does it also set the NFC read timeout
    // from the user-action timeout. The inner data object is returned.
    fun getIstCardInitialData(): CheckoutIRespIstCardInitialData {
        val checkoutIResp = CheckoutIResp(CheckoutIRespIstCardInitialData())
        checkoutIResp.istCardInitialData.baseUrl = configurationRepository.getIstCardBaseUrl()
        checkoutIResp.istCardInitialData.token = keyValueStore.getString("token_code") ?: ""
        configurationRepository.config.istCard?.let { istCard ->
            checkoutIResp.istCardInitialData.nfcReadTimeout = istCard.timeoutForUserAction
        }
        return checkoutIResp.istCardInitialData
    }

    // Late deliveries show secondaryTime and on-time ones show text, each using an empty string
    // for null. A null duration or a null late flag leaves the state alone. Only the OnDemand
    // option gets the new text; the others are copied as they are. Example: a late delivery with a
    // null secondaryTime writes an empty text into the on-demand row.
    fun applyDeliveryDurationText(deliveryDurationBO: DeliveryDurationBO?) {
        val deliveryDurationText: String? = when {
            deliveryDurationBO?.isLateDelivery == true -> {
                deliveryDurationBO.secondaryTime ?: ""
            }

            deliveryDurationBO?.isLateDelivery == false -> {
                deliveryDurationBO.text ?: ""
            }

            else -> {
                null
            }
        }
        if (deliveryDurationText != null) {
            uiState.update { state ->
                when (state) {
                    is CheckoutUIState.CalculateSuccess -> {
                        val updatedOptions = state.marketCheckoutUIData?.deliveryOptions?.map {
                            if (it.key == DeliveryTimeOptionKey.OnDemand.value) {
                                it.copy(deliveryTimeInfo = it.deliveryTimeInfo?.copy(text = deliveryDurationText))
                            } else it.copy()
                        }
                        state.copy(
                            marketCheckoutUIData = state.marketCheckoutUIData?.copy(
                                deliveryOptions = updatedOptions
                            )
                        )
                    }

                    else -> {
                        state
                    }
                }
            }
        }
    }

    fun getOrderNote(): String? = orderNote

    // Sends the update and collects the result with an empty body, so the flow runs but its
    // emitted values are not handled in this function.
    fun updateOrderNote(noteId: String, note: String) {
        viewModelScope.launch {
            updateNoteUseCase.getExecutable(
                UpdateNoteUseCase.Param(
                    noteId,
                    note
                )
            )
                .collect { }
        }
    }

    // The notes flow is collected with an empty body, so its values are not handled in this
    // function.
    fun fetchOrderNotes() {
        viewModelScope.launch {
            getNotesUseCase.getExecutable(Unit).collect { }
        }
    }

    // A null slot is ignored. The slot id and fee replace the stored ones only when present, with
    // the fee converted to Double. The current option's properties take the slot id, start, end
    // and fee as they are, nulls included. A non-null timeInterval is written into addressId.
    fun applySelectedSlot(selectedSlot: SlottedDeliveryTimeDTO?) {
        selectedSlot?.let {
            it.slotId?.let { slotId -> selectedSlotId = slotId }
            it.deliveryFee?.let { deliveryFee -> selectedDeliveryFee = deliveryFee.toDouble() }
            deliveryTimeOptions?.properties?.slotId = it.slotId
            deliveryTimeOptions?.properties?.start = it.startDate
            deliveryTimeOptions?.properties?.end = it.endDate
            deliveryTimeOptions?.properties?.deliveryFee = it.deliveryFee
            it.timeInterval?.let { timeInterval -> addressId = timeInterval }
        }
    }

    // Waits 100 ms, shows loading, sets payment flow type 7 and opens the payment screen, and only
    // then starts fetching options. The options flow is collected with an empty body.
    fun fetchPaymentOptions(activity: MarketBaseActivity) {
        viewModelScope.launch {
            delay(100L)
            onLoadingStarted()
            paymentManager.setPaymentFlowType(7)
            openPaymentScreen(activity)
            paymentManager.fetchPaymentOptionsFlow()

            paymentManager.getPaymentOptionsFlow().collect { }
        }
    }

    fun getPromoResults(): Flow<GotPromoAppliedResult> = promoResultFlow

    fun isSlotDeliveryEnabled(): Boolean = isCheckoutEditable

    // Passes the option and both flags to the slotted delivery use case; its flow is collected
    // with an empty body.
    fun fetchSlottedDeliveryOptions(
        deliveryTimeOptions: DeliveryTimeOptions?,
        shouldSelectSlot: Boolean,
        forMobileExpress: Boolean,
    ) {
        viewModelScope.launch {
            slottedDeliveryOptionUseCase.getExecutable(
                GetSlottedDeliveryOptionUseCase.Params(
                    deliveryTimeOptions,
                    shouldSelectSlot,
                    forMobileExpress
                )
            )
                .collect { }
        }
    }

    fun getDeliveryNote(): String? {
        return bnplProviderName
    }

    private val checkoutStartedSegmentEventUseCase get() = sendCheckoutStartedSegmentEventUseCase
    private val mobileExpressSelectedSegmentEventUseCase get() = sendMobileExpressSelectedSegmentEventUseCase
    private val minAmountErrorEventUseCase get() = sendMinAmountErrorPopUpSeenEventUseCase
    private val marketSetCurrentOrderUseCase get() = setCurrentOrderUseCase
    private val redirectionMainPageEventUseCase get() = sendRedirectionMainPageEventUseCase
    // Routes each checkout event to its use case or to the UI.
    fun handleCheckoutEvent(event: CheckoutEvent) {
        when (event) {
            is CheckoutEvent.Success -> {
                // On success, the analytics run in a coroutine. The purchase event is sent only
                // when the event carries a current order, and the first-order event only when the
                // successful order count is 0. paymentManager.onCheckoutSucceeded is called
                // outside that coroutine, so it does not wait for them.
                viewModelScope.launch {
                    onLoadingEnded()
                    event.currentOrder?.run {
                        SendMarketPurchaseEventUseCase.Params(this,
                            slottedDeliveryOptions,
                            addressId,
                            event.appliedPromoIds,
                            selectedSlotId,
                            cartTotal,
                            isMobileExpress,
                            grandTotal).let {
                            sendMarketPurchaseEventUseCase.getExecutable(it)
                        }
                        if (event.sucOrderCount == 0) {
                            SendFirstOrderEventUseCase.Params(this,
                                event.appliedPromoIds,
                                grandTotal).let {
                                sendFirstOrderEventUseCase.getExecutable(
                                    it)
                            }
                        }
                    }
                    setDeliveryTimeText(null)
                }
                paymentManager.onCheckoutSucceeded()
            }

            is CheckoutEvent.GetCheckout -> {
                // The event's payment token, uid and transaction id fill fetchCheckout's
                // deepLinkSource, status and methodCode positions.
                fetchCheckout(
                    event.paymentToken,
                    event.icUid,
                    event.icTransactionId
                )
            }

            is CheckoutEvent.ChangeCheckoutButtonClickableStatus -> {
                setCheckoutButtonClickable(event.isClickable)
            }

            is CheckoutEvent.Error -> {
                onLoadingEnded()
                // Loading always ends. An error is shown only when errorCode is present, after
                // conversion to Int.
                event.errorCode?.let { showError(it.toInt()) }
            }

            is CheckoutEvent.PromptError -> {
                onLoadingEnded()
                event.promptModel?.let { model ->
                    showPrompt(model)
                }
            }

            is CheckoutEvent.ErrorPromptWithCallback -> {
                onLoadingEnded()
                // The prompt's result index and text go to onResultReceived together with this
                // view model.
                prompt(event.promptModel) { index, text ->
                    onResultReceived(this, index, text)
                }
            }

            CheckoutEvent.StartLoading -> {
                onLoadingStarted()
            }

            CheckoutEvent.EndLoading -> {
                onLoadingEnded()
            }

            is CheckoutEvent.SendSegmentEvent -> {
                // The event's own fields fill the dynamic segment params by position, so their
                // order must follow the Params constructor.
                viewModelScope.launch {
                    dynamicSegmentEventUseCase.getExecutable(event.run {
                        SendDynamicSegmentEventUseCase.Params(
                            eventName,
                            source,
                            action,
                            actionItem,
                            result,
                            orderId,
                            targetScreen,
                            errorCode,
                            errorMessage,
                            errorCause,
                            basketId
                        )
                    })
                }
            }

            is CheckoutEvent.RouteSuccessScreen -> viewModelScope.launch {
                onLoadingEnded()
                uiEffectChannel.send(CheckoutUiEffect.RouteToSuccessScreen(event.successPageIntentData))
            }

            is CheckoutEvent.PromptErrorType -> viewModelScope.launch {
                onLoadingEnded()
                showError(event.errorType)
            }

            is CheckoutEvent.PromptWithAction -> viewModelScope.launch {
                onLoadingEnded()
                prompt(event.promptModel) { _, _ ->
                    handleErrorAction(event.action)
                }
            }

            is CheckoutEvent.RouteMobilexpressWebView -> viewModelScope.launch {
                onLoadingEnded()
                uiEffectChannel.send(CheckoutUiEffect.RouteMobilexpressWebView(event.mobilexpressWebViewBO))
            }

            is CheckoutEvent.ShowAllCourierUnavailableDialog -> {
                // Loading is ended both before and inside the coroutine. The error source is set
                // before the dialog effect is sent.
                onLoadingEnded()
                currentErrorSource = SlotSource.CheckoutNoAvailableCourierError.value
                viewModelScope.launch {
                    onLoadingEnded()
                    uiEffectChannel.send(CheckoutUiEffect.ShowAllCourierUnavailableDialog)
                }
            }

            is CheckoutEvent.OnMinAmountNotMet -> {
                viewModelScope.launch {
                    onLoadingEnded()
                    // The popup-seen event is sent before the prompt. Index 0 and index 1 each
                    // launch their own handler, and any other index does nothing.
                    minAmountErrorEventUseCase.getExecutable(Unit)
                    prompt(event.promptModel) { index, _ ->
                        when (index) {
                            0 -> viewModelScope.launch { onMinAmountPromptFirstAction(this@MarketCheckoutViewModel) }
                            1 -> viewModelScope.launch { onMinAmountPromptSecondAction(this@MarketCheckoutViewModel) }
                        }
                    }
                }
            }

            is CheckoutEvent.PromptErrorForG30 -> {
                onLoadingEnded()
                // The index and text go to handlePromptError together with the event, which that
                // method casts back to PromptErrorForG30.
                prompt(event.promptModel) { index, text ->
                    handlePromptError(event, this, index, text)
                }
            }

            is CheckoutEvent.OnOrderCanBeQueued -> {
                onLoadingEnded()
                // The queue prompt's result goes to onPaymentConfirmed, where 0 confirms and 1
                // dismisses.
                prompt(event.promptModel) { index, text ->
                    onPaymentConfirmed(this, index, text)
                }
            }

            CheckoutEvent.OpenSlotSelectBottomSheet -> {
                onLoadingEnded()
                // Sets the same error source and editable flag as the missing-slot path in
                // checkoutClicked, then fetches slot options with selection enabled.
                currentErrorSource = SlotSource.CheckoutSlotNotSelectedError.value
                isCheckoutEditable = true
                getSlottedDeliveryOptions(deliveryTimeOptions, true)
            }
            is CheckoutEvent.SetCurrentOrder -> {
                viewModelScope.launch {
                    // The order is stored as coming from an item list, without the initial save.
                    marketSetCurrentOrderUseCase(
                        MarketSetCurrentOrderUseCase.Param(
                            serviceIdentifier = configurationRepository.getCurrentActiveService(),
                            currentOrder = event.currentOrder,
                            isFromAnItemList = true,
                            initialSaveProducts = false
                        )
                    )
                }
            }
            CheckoutEvent.CurrentOrderChanged -> {
                currentOrderChanged()
            }

            is CheckoutEvent.UnsufficientStock -> {
                onLoadingEnded()
                // The out-of-stock model is set only on a CalculateSuccess. With no popup, the
                // only effect is that loading ends.
                event.popup?.let { popup ->
                    mutableUiStateHolder.update { state ->
                        if (state is CheckoutUIState.CalculateSuccess) {
                            state.copy(
                                outOfStockProductUIModel =
                                MarketCheckoutUIDataMapper.mapOutOfStockProduct(popup)
                            )
                        } else {
                            state
                        }
                    }
                }
            }
        }
    }

    private var toastBO: ToastBO? = null
    // Delegate to basketTotal, read by the purchase event.
    private var cartTotal by this::basketTotal
    private val mutableUiStateHolder get() = uiState

    // This file shows part 7 of 9 of MarketCheckoutViewModel. This part handles the checkout UI events
    // (notes, promos, payment, delivery options and agreement) and sends the matching effects.
    // Members used here but declared in other parts:
    //   fun showAddressTooltip()
    //   fun calculateCheckoutAmounts(String?, Boolean?, Int?, Boolean?, String?, PaymentOptionBO?)
    //   fun getSlottedDeliveryOptions(DeliveryTimeOptions?, Boolean, Boolean)
    //   fun clearPromoAndRecalculate(Boolean)
    //   fun setBnplSelected(Boolean)
    //   fun selectSlottedDeliveryOption()
    //   fun selectPaymentType(Int)
    //   fun saveNote(String)
    //   fun proceedToPayment()
    //   fun clearSelectedDeliveryTime()
    //   fun deleteOrderNote(String)
    //   fun getSalesAgreementUrl(): String
    //   fun fetchHowFeeWorkInfo()
    //   fun applyDeliveryDurationText(DeliveryDurationBO)
    //   fun updateOrderNote(String, String)
    //   fun fetchOrderNotes()
    val getCheckoutAmountsUseCase get() = getCalculateCheckoutAmountsUseCase
    // Shown as a prompt toast by the AddNote event; a null value falls back to an empty ToastBO.
    var errorToast: ToastBO? = null

    // Shown when the do-not-ring-bell box is checked, with the same empty ToastBO fallback.
    var doNotRingBellToast: ToastBO? = null

    // Dispatches each screen event to a state change, a recalculation, a prompt or an effect.
    // Every effect send is launched in viewModelScope because the effect channel suspends until it
    // is read.
    fun handleEvent(uiEvent: CheckoutUIEvent) {
        when (uiEvent) {

            is CheckoutUIEvent.DoNotRingBell -> {
                // The flag follows the checkbox both ways, but the toast appears only when the box
                // becomes checked.
                doNotRingBell = uiEvent.isChecked
                if (uiEvent.isChecked) {
                    val promptToasts = arrayListOf(doNotRingBellToast ?: ToastBO())
                    showPrompt(PromptModel(toastList = promptToasts))
                }
            }

            is CheckoutUIEvent.LeaveTheOrderAtTheDoor -> {
                // Stored in hasAgreedToTerms and sent in the checkout request; a toast appears
                // only when the box is checked.
                hasAgreedToTerms = uiEvent.isChecked
                if (uiEvent.isChecked) {
                    val promptToasts = arrayListOf(infoToast ?: ToastBO())
                    showPrompt(PromptModel(toastList = promptToasts))
                }
            }

            is CheckoutUIEvent.OnBack -> {
                viewModelScope.launch {
                    uiEffectChannel.send(
                        CheckoutUiEffect.GoBack(
                            uiEvent.isOutOfStockEvent
                        )
                    )
                }
            }

            is CheckoutUIEvent.SelectOnDemandOption -> {
                // Recalculates only when the current option is not already on-demand. Example:
                // switching from a Slotted option clears the slot id and fee, then recalculates,
                // while tapping on-demand again does nothing.
                if (deliveryTimeOptions?.key != DeliveryTimeOptionKey.OnDemand.value) {
                    clearSelectedDeliveryTime()
                    calculateCheckoutAmounts()
                }
            }
            is CheckoutUIEvent.SelectOnSlotOption -> {
                // Picking the slot row fetches slots without setting one, whereas a change request
                // sets one only while checkout is editable.
                getSlottedDeliveryOptions(uiEvent.deliveryOption, needSetSlot = false)
            }

            is CheckoutUIEvent.OnChangeSlotOption -> {
                getSlottedDeliveryOptions(uiEvent.deliveryOption, needSetSlot = isCheckoutEditable)
            }

            is CheckoutUIEvent.SelectPaymentMethod -> {
                viewModelScope.launch {
                    uiEffectChannel.send(CheckoutUiEffect.SelectPaymentMethod(lastEventTime, paymentInfo))
                }
            }

            CheckoutUIEvent.CalculateCheckoutAmounts -> {
                // Recalculates with the currently selected payment option as the override.
                calculateCheckoutAmounts(paymentOptionBO = paymentManager.selectedPaymentOption())
            }

            is CheckoutUIEvent.UpdateSlotDeliveryOptionSelectable -> selectSlottedDeliveryOption()

            CheckoutUIEvent.ChangeInvoice -> {
                viewModelScope.launch { uiEffectChannel.send(CheckoutUiEffect.RouteChangeInvoicePage) }
            }

            CheckoutUIEvent.ClickAgreementText -> {
                viewModelScope.launch {
                    uiEffectChannel.send(
                        CheckoutUiEffect.RouteAgreementPage(
                            getSalesAgreementUrl()
                        )
                    )
                }
            }

            CheckoutUIEvent.ClickHowFeeWork -> {
                fetchHowFeeWorkInfo()
            }

            is CheckoutUIEvent.SelectPromo -> {
                viewModelScope.launch {
                    // The event performs the promo selection itself, given this view model, inside
                    // a coroutine.
                    uiEvent.selectPromo(this@MarketCheckoutViewModel)
                }
            }

            CheckoutUIEvent.GetNotes -> {
                fetchOrderNotes()
            }

            is CheckoutUIEvent.AddAndSaveNote -> {
                // The note text is also stored in couponCode, which fetchCheckout sends, before
                // saveNote stores it.
                couponCode = uiEvent.noteText
                saveNote(uiEvent.noteText)
            }

            is CheckoutUIEvent.AddNote -> {
                // Stores the text in couponCode without saving it, and shows errorToast.
                couponCode = uiEvent.noteText
                val promptToasts = arrayListOf(errorToast ?: ToastBO())
                showPrompt(PromptModel(toastList = promptToasts))
            }

            is CheckoutUIEvent.DeleteNote -> {
                deleteOrderNote(uiEvent.noteId)
            }

            is CheckoutUIEvent.UpdateNote -> {
                couponCode = uiEvent.noteText
                updateOrderNote(uiEvent.noteId, uiEvent.noteText)
            }

            CheckoutUIEvent.OnClickPaymentButton -> {
                // For payment type 100, payment type 2 is selected before proceeding; all other
                // types proceed as they are.
                if (paymentManager.selectedPaymentOption()?.type == 100) {
                    selectPaymentType(2)
                }
                proceedToPayment()
            }

            is CheckoutUIEvent.OpenMasterPassPinDialogPage -> {
                viewModelScope.launch { uiEffectChannel.send(
                    CheckoutUiEffect.OpenMasterPassPinDialogPage(
                        paymentPageId = uiEvent.paymentPageId,
                        token = uiEvent.token,
                        authentication3dUrl = uiEvent.authentication3dUrl,
                        purchaseCallback = uiEvent.purchaseCallback
                    )
                ) }
            }

            is CheckoutUIEvent.ClickAgreementCheckBox -> {
                // Only stores the flag; checkoutClicked reads it on the next click.
                agreementAccepted = uiEvent.isSelected
            }

            CheckoutUIEvent.ResetScrollToBottom -> {
                // Clears the scroll flag set by showAgreementWarning, so the screen scrolls only
                // once per warning.
                uiState.update {
                    when (it) {
                        is CheckoutUIState.CalculateSuccess -> {
                            it.copy(scrollToBottom = false)
                        }
                        else -> {
                            it
                        }
                    }
                }
            }

            CheckoutUIEvent.OnGetirMoneySelected -> {
                // Flips the toggle, recalculates with the new value, and reports the new value to
                // analytics.
                getirMoneySelected = !getirMoneySelected
                calculateCheckoutAmounts()
                viewModelScope.launch {
                    sendGMoneySelectedSegmentEventUseCase.getExecutable(
                        SendGMoneySelectedSegmentEventUseCase.Params(getirMoneySelected)
                    )
                }
            }

            is CheckoutUIEvent.UpdateDeliveryOptionETAChanged -> {
                applyDeliveryDurationText(uiEvent.deliveryDuration)
            }

            CheckoutUIEvent.HideKeyboard -> {
                viewModelScope.launch {
                    uiEffectChannel.send(CheckoutUiEffect.HideKeyboard)
                }
            }

            is CheckoutUIEvent.AddressTooltip -> showAddressTooltip()

            is CheckoutUIEvent.BNPLSelected -> {
                // The selection is applied first, then the promo is cleared and amounts are
                // recalculated without ignoring promo codes.
                setBnplSelected(uiEvent.isSelected)
                clearPromoAndRecalculate(false)
            }
        }
    }


    internal val promoSelectionClickedEventUseCase get() = sendPromoSelectionClickedEventUseCase
    var isCheckoutInProgress by this::checkoutInProgress

    // Turns each payment manager state into a loading change, a checkout request, an error or an
    // effect. Each error branch ends loading and finishes the checkout page task with false before
    // showing its error. Option deletion, the BKM-added state and unlinking do nothing here.
    fun handlePaymentState(paymentState: PaymentState) {
        when (paymentState) {
            PaymentState.StartLoading -> onLoadingStarted()
            PaymentState.EndLoading -> onLoadingEnded()
            is PaymentState.Checkout -> {
                val checkoutResponse: PaymentState.Checkout = paymentState as PaymentState.Checkout
                // The button is disabled and the three ids are stored before fetching, so
                // onPaymentConfirmed can reuse them for getCheckout.
                setCheckoutButtonClickable(false)
                basketId = checkoutResponse.paymentToken
                checkoutSecondaryId = checkoutResponse.icUid
                checkoutTertiaryId = checkoutResponse.transactionId
                fetchCheckout(
                    checkoutResponse.paymentToken,
                    checkoutResponse.icUid,
                    checkoutResponse.transactionId
                )
            }

            is PaymentState.Error -> {
                onLoadingEnded()
                finishTask("market-checkout-page-flow", false)
                showError((paymentState as PaymentState.Error).errorCode)
            }

            is PaymentState.ErrorPromptType -> {
                onLoadingEnded()
                finishTask("market-checkout-page-flow", false)
                showError((paymentState as PaymentState.ErrorPromptType).promptType)
            }

            is PaymentState.ErrorPrompt -> {
                onLoadingEnded()
                finishTask("market-checkout-page-flow", false)
                showPrompt((paymentState as PaymentState.ErrorPrompt).prompt)
            }

            is PaymentState.ErrorWithCallback -> {
                onLoadingEnded()
                finishTask("market-checkout-page-flow", false)
                showError((paymentState as PaymentState.ErrorWithCallback).promptCodeValue)
            }

            is PaymentState.PromptPaymentAction -> finishTask(
                "market-checkout-page-flow",
                false
            )

            is PaymentState.PaymentOptionsGot -> {
                onLoadingEnded()

                val selectedCard = paymentState.selectedCard
                // Payment type 100 needs the IstCard setup on screen
                if (selectedCard != null && selectedCard.type == 100) {
                    viewModelScope.launch { uiEffectChannel.send(CheckoutUiEffect.InitIstCard) }
                }
                // Recalculates with the promo id the manager reports as used and the newly
                // selected card as the payment override.
                calculateCheckoutAmounts(
                    paymentManager.getUsedPromo()?.promoId,
                    paymentOption = paymentState.selectedCard
                )
            }

            is PaymentState.PaymentOptionDeleted, PaymentState.PaymentBKMAdded -> {}
            is PaymentState.ChangeCheckoutButtonClickableStatus -> setCheckoutButtonClickable(
                (paymentState as PaymentState.ChangeCheckoutButtonClickableStatus).isClickable
            )

            is PaymentState.RouteForMoveCardToMasterpass -> {
                viewModelScope.launch {
                    uiEffectChannel.send(
                        CheckoutUiEffect.RouteForMoveCardToMasterpass(
                            (paymentState as PaymentState.RouteForMoveCardToMasterpass).cardName
                        )
                    )
                }
            }

            is PaymentState.ErrorPromptWithCallback -> {
                // Besides ending loading and finishing the task, this branch sends the prompt's
                // result to onRetryCalculate, where index 0 retries.
                onLoadingEnded()
                finishTask("market-checkout-page-flow", false)
                prompt(
                    (paymentState as PaymentState.ErrorPromptWithCallback).prompt
                ) { code, text -> onRetryCalculate(this@MarketCheckoutViewModel, code, text) }
            }

            is PaymentState.UpdateISTCardInfo -> viewModelScope.launch {
                uiEffectChannel.send(
                    CheckoutUiEffect.UpdateISTCardInfo(
                        (paymentState as PaymentState.UpdateISTCardInfo).title,
                        paymentState.info,
                        paymentState.state
                    )
                )
            }

            is PaymentState.NewMasterPassDialog -> viewModelScope.launch {
                uiEffectChannel.send(
                    CheckoutUiEffect.NewMasterPassDialog(
                        (paymentState as PaymentState.NewMasterPassDialog).dialogIdValue,
                        paymentState.token,
                        paymentState.authenticationUrl,
                        paymentState.purchaseCallback
                    )
                )
            }

            PaymentState.DismissMasterPassDialog -> viewModelScope.launch {
                uiEffectChannel.send(CheckoutUiEffect.DismissNewMasterPassDialog)
            }

            PaymentState.MasterPassPaymentCanceled -> viewModelScope.launch {
                uiEffectChannel.send(CheckoutUiEffect.GoBack())
            }

            is PaymentState.UnLinkBKM -> {}
        }
    }

    // Asks the order worker to increase the product count and reacts through the callback object.
    // A changed order triggers the order-change handler and a recalculation, and errors and
    // prompts are shown. Restart requests launch the restart handler. The load, refresh, decrease,
    // change and finish callbacks do nothing.
    fun increaseProductCount(changeOrder: MarketProductCountChangeModel?) {
        orderWorker.increaseProductCount(
            changeOrder,
            null,
            object : MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback {
                override fun onDisabledProductsFound() {
                    onDisabledProductsFound()
                }

                override fun onCurrentOrderChanged(changeModel: MarketProductCountChangeModel) {
                    viewModelScope.launch { handleCurrentOrderChanged(this@MarketCheckoutViewModel) }
                    // The recalculation starts right away, without waiting for the launched
                    // order-change handler.
                    calculateCheckoutAmounts()
                }

                override fun onProductIncreased(changeModel: MarketProductCountChangeModel) {
                    onProductIncreased(changeModel)
                }

                override fun onProductChanged(productId: String?) {}

                override fun onProductsLoaded(currentBasket: ArrayList<ProductBO?>?) {}
                override fun onBasketRefreshed() {}
                override fun onProductDecreased(changeModel: MarketProductCountChangeModel) {}
                override fun onErrorCode(code: Int) {
                    showError(code)
                }

                // Forwards the prompt with the worker's own click listener, so the worker handles
                // the answer.
                override fun onPromptRequired(model: PromptModel, listener: PromptFactory.PromptClickCallback) {
                    prompt(model, listener)
                }

                override fun onPromptError(prompt: PromptModel) {
                    // Prompts with code 32507 are not shown on checkout
                    if (prompt.code == 32507) return
                    showPrompt(prompt)
                }

                override fun onRestartRequired() {
                    viewModelScope.launch { handleRestartRequired(this@MarketCheckoutViewModel) }
                }

                override fun onFinished() {}
            })
    }


    // The default checkout screen view is always sent first. Service type 0 adds its own checkout
    // screen view, and 3 adds its screen view plus an initiated-checkout event through
    // sendAFEvent. Type 10 sends only the sendAFEvent event, and other types send nothing more.
    fun initEvent() {
        viewModelScope.launch {
            analyticsHelper.sendScreenView(GAScreenNames.CHECKOUT_DEFAULT.screenName)
            when (activeServiceType) {
                0 -> analyticsHelper.sendScreenView(GAScreenNames.G10_CHECKOUT.screenName)
                3 -> {
                    analyticsHelper.sendScreenView(GAScreenNames.MORE_CHECKOUT.screenName)

                    analyticsHelper.sendAFEvent(
                        MarketAFEvents.GbInitiatedCheckout,
                        mapOf(
                            AFParams.ServiceType to activeServiceType
                        ),
                    )
                }

                10 -> analyticsHelper.sendAFEvent(
                    AFEvents.InitiatedCheckout,
                    mapOf(AFParams.ServiceType to activeServiceType)
                )
            }
        }
    }

    // Checkout view model: builds the initial checkout UI state and checks whether
    // the delivery address is far away.
    private val uiStateInternal get() = uiState

    // Builds the checkout button from the current total and struck price texts. The address bar
    // comes from the destination address, whose fields are null when there is none, plus the
    // delivery time text. The whole state is then set to Default, replacing whatever was there,
    // including a CalculateSuccess.
    fun initUI() {
        viewModelScope.launch {
            //1:Checkout button ui data
            val checkoutButtonUIData = CheckoutButtonUIData(
                totalPrice = currentOrderUseCase.currentTotalAmountText(),
                struckPrice = currentOrderUseCase.currentStruckTotalPriceText(),
            )
            //2:Address bar ui data
            val addressBarUIData = AddressBarUIData(
                destinationAddress = AddressBarDestinationAddressBO(
                    fullAddress = addressRepository.destinationAddress?.formattedAddress,
                    addressTitle = addressRepository.destinationAddress?.name,
                    latLon = addressRepository.destinationAddress?.latLon,
                ),
                deliveryTimeText = storeRepository.getDeliveryTimeText()
            )
            uiStateInternal.value =
                CheckoutUIState.Default(checkoutButtonUIData, addressBarUIData)
        }

    }

    // Returns nothing. The use case result reaches this view model only through
    // IsAddressFarAwayCollector.
    fun isAddressFarAway() {
        viewModelScope.launch {
            addressIsFarAwayUseCase.getExecutable(Unit).collect(IsAddressFarAwayCollector(this@MarketCheckoutViewModel))
        }
    }

    }

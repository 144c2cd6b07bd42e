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

/**
 * Hilt-provided view model for the market checkout screen. Checkout selections live in mutable
 * fields, screen state goes out through a StateFlow, and one-off effects and toasts go through
 * channels.
 */
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    private val paymentManager: MarketPaymentManager,
    private val getCalculateCheckoutAmountsUseCase: GetCheckoutAmountsUseCase,
    private val getSlottedDeliveryOptionUseCase: GetSlottedDeliveryOptionUseCase,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val getCheckoutUseCase: GetCheckoutUseCase,
    private val sendCheckoutStartedSegmentEventUseCase: SendCheckoutStartedSegmentEventUseCase,
    private val sendToQueueEventUseCase: SendToQueueEventUseCase,
    private val sendGMoneySelectedSegmentEventUseCase: SendGMoneySelectedSegmentEventUseCase,
    private val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    private val sendDynamicSegmentEventUseCase: SendDynamicSegmentEventUseCase,
    private val sendMinAmountErrorPopUpSeenEventUseCase: SendMinAmountErrorPopUpSeenEventUseCase,
    private val setCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    private val sendRedirectionMainPageEventUseCase: SendRedirectionMainPageEventUseCase,
    private val sendRedirectToBasketPageEventUseCase: SendRedirectToBasketPageEventUseCase,
    private val onPromotionPickedSegmentEventUseCase: OnPromotionPickedSegmentEventUseCase,
    private val sendBeginCheckoutFirebaseEventUseCase: SendBeginCheckoutFirebaseEventUseCase,
    private val sendInitiatedCheckoutFacebookEventUseCase: SendInitiatedCheckoutFacebookEventUseCase,
    private val sendCheckoutSegmentEventUseCase: SendCheckoutSegmentEventUseCase,
    private val sendMarketPurchaseEventUseCase: SendMarketPurchaseEventUseCase,
    private val sendFirstOrderEventUseCase: SendFirstOrderEventUseCase,
    private val sendISTCardEventUseCase: SendISTCardEventUseCase,
    private val getTransformBasketUseCase: GetTransformBasketUseCase,
    private val sendMobileExpressViewedEventUseCase: SendMobileExpressViewedEventUseCase,
    private val sendPromoSelectionClickedEventUseCase: SendPromoSelectionClickedEventUseCase,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    private val promoBadgeScenario: PromoBadgeScenario,
    private var substituteProductScenarioG10: SubstituteProductScenarioG10,
    private var substituteProductScenarioG30: SubstituteProductScenarioG30,
    private val getCheckoutETAUseCase: GetCheckoutETAUseCase,
    private val addressRepository: AddressRepository,
    private val getNotesUseCase: GetNotesUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
    private val deleteNoteUseCase: DeleteNoteUseCase,
    private val addNoteUseCase: AddNoteUseCase,
    private val addressIsFarAwayUseCase: AddressIsFarAwayUseCase,
    private val bNPLEventTracker: BNPLEventTracker,
    private val activeOrdersABTestProvider: ActiveOrdersABTestProvider,
    private val marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {
    // Mutable checkout state. It is kept in plain fields rather than in the UI state, so changing
    // a field does not redraw anything until a new state is emitted.
    private var slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO? = null
    private var deliveryTimeOptions: DeliveryTimeOptions? = null
    private var checkoutItems: ArrayList<Any>? = null
    private var selectedPaymentId: String? = null
    private var selectedAddressId: String? = null
    private var isCheckoutLoading: Boolean = false
    private var basketTotal: Double = 0.0
    private var isPromoApplied = false
    private var selectedPromo: Promo? = null
    private var selectedCampaign: CampaignBO? = null
    private var selectedPromoId: String? = null
    private var isFirstOrder = false
    private var deliveryType = 0
    private var isScheduledOrder: Boolean = false
    private var isLockerSelected: Boolean = false
    private var checkoutStartTime: Long = 0L
    private var totalAmount: Double = 0.0
    private var deliveryFee: Double? = null
    private var orderId: String? = null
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
    private var selectedSlotId: String? = null
    private var selectedSlotDate: String? = null
    private var selectedSlotText: String? = null
    private var serviceFee: Double? = null
    private var minimumAmount: Double? = null
    private var bnplManager: BNPLManager? = null
    private var bnplServiceName: String? = null
    private var isBnplEligible = false
    private var isBnplSelected: Boolean= false
    private var isBnplLoading: Boolean = false
    private var bnplUiData: GetirBNPLUIData? = null
    private var paymentInfo: PaymentInfo? = null

    // The screen starts Idle. Only this class can write the state; views read it through uiState2.
    private val uiState = MutableStateFlow<CheckoutUIState>(CheckoutUIState.Idle)
    val uiState2: StateFlow<CheckoutUIState> = uiState.asStateFlow()
    // A rendezvous channel makes send suspend until a collector takes the effect. Through
    // receiveAsFlow, each effect reaches one collector only and is not replayed after a
    // configuration change.
    private val uiEffectChannel = Channel<Any>()
    val actionFlow =
        uiEffectChannel.receiveAsFlow()

    // This channel behaves like the effect channel. Promo results are delivered once to a single
    // collector and are never replayed.
    private val toastChannel = Channel<Any>()
    val promoResults = toastChannel.receiveAsFlow()

    var amountInput: String = ""
    var agreementAccepted = true
    var isAmountValid = true
    var couponCode2: String = ""
    var checkoutInProgress = true
    var currentErrorSource: String = SlotSource.Checkout.value
    // The task tracker is set up for the active service type before startTask, so the page-flow
    // task is timed under that configuration.
    init {
        initTaskTracker(
            MarketFirebaseTTIConfig.MarketCheckoutPageNew(getActiveServiceType())
        )
        startTask("market-checkout-page-flow")
        // The order here is setup, then data load, then event observation.
        setUpCheckout()
        loadCheckoutData()
        observeCheckoutEvents()
        // Initialize BNPL if enabled
        if (BuyNowPayLaterHelper.isEnabledForServiceType(configurationRepository.getCurrentActiveService())) {
            // bnplManager is set only inside this callback. Anything that reads it must handle
            // null until the registry supplies a manager.
            BNPLManagerRegistry.withManager { manager ->

                this.bnplManager = manager

            }
            // Eligibility is refreshed once here, during construction.
            refreshBnplEligibility()
        }
    }

    // This only sends the tracking event for the tooltip, tagged with the Checkout screen and the
    // active service.
    internal fun showAddressTooltip() {
        val activeService = configurationRepository.getCurrentActiveService()


            // Before sending, the active service is read so the event carries the service the user
            // is currently in.
            basModralScreenTracker.trackEvent(CommonEvents.AddressTooltipShown, CommonScreens.Checkout,
                activeService)


    }
    // The warning both scrolls the screen and shows a prompt.
    private fun showAgreementWarning() {
        // The scroll flag is set only when the last calculation succeeded. Any other state is
        // returned unchanged, so no scroll is requested while loading or after an error.
        uiState.update { currentState ->
            if (currentState is CheckoutUIState.CalculateSuccess) {
                currentState.copy(scrollToBottom = true)
            } else currentState
        }
        // The text and title are resolved when the warning is shown, not cached.
        val text = resourceHelper.getString("checkout_agreement_text")
        val title = resourceHelper.getResourceId("toast_warning")
        val toastBO = ToastBO(title, null, null, text)
        showPrompt(PromptModel(-229, null, listOf(toastBO)))
    }

        // Only result code 0 confirms the prompt. Every other code and the message are ignored.
        fun onResultReceived(code: Int, message: String?) {
            when (code) {
                0 -> {
                    onPromptConfirmed()
                }
            }
        }
    }

package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.slotorder.deliveryTime.SlotSource
import com.dorvano.market.api.model.CheckoutFinancePaymentOptionsRequest
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.checkout.AddNoteUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import com.dorvano.market.feature.checkoutmvvm.uidataclass.GetirBNPLUIData
import com.dorvano.market.feature.checkoutmvvm.usecase.AddressIsFarAwayUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetSlottedDeliveryOptionUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetTransformBasketUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendCheckoutStartedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendFirstOrderEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendISTCardEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectionMainPageEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.mixandmatch.abtest.MixAndMatchFlowScenario
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30
import com.dorvano.payment.bnpl.domain.BNPLManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Checkout screen state. Collected values are fed into the checkout-started event, and one-off
 * navigation and result signals go out through uiEffectChannel.
 */
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    private val paymentManager: MarketPaymentManager,
    private val checkoutAmountsUseCase: GetCheckoutAmountsUseCase,
    private val slottedDeliveryOptionUseCase: GetSlottedDeliveryOptionUseCase,
    private val currentOrderUseCase: GetCurrentOrderUseCase,
    private val sendCheckoutStartedSegmentEventUseCase: SendCheckoutStartedSegmentEventUseCase,
    private val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    private val dynamicSegmentEventUseCase: SendDynamicSegmentEventUseCase,
    private val sendRedirectionMainPageEventUseCase: SendRedirectionMainPageEventUseCase,
    private val sendFirstOrderEventUseCase: SendFirstOrderEventUseCase,
    private val istCardEventUseCase: SendISTCardEventUseCase,
    private val transformBasketUseCase: GetTransformBasketUseCase,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val mixAndMatchFlowScenario: MixAndMatchFlowScenario,
    private val promoBadgeScenario: PromoBadgeScenario,
    private var substituteG10Scenario: SubstituteProductScenarioG10,
    private var substituteG30Scenario: SubstituteProductScenarioG30,
    private val addressRepository: AddressRepository,
    private val addNoteUseCase: AddNoteUseCase,
    private val addressIsFarAwayUseCase: AddressIsFarAwayUseCase,
    private val marketDependencyProvider: MarketDependencyProvider
) : MarketBaseViewModel() {

    /**
     * Created with no capacity, so each send suspends until the screen receives it. That is why
     * every send runs inside a launched coroutine rather than on the caller's thread.
     */
    private val uiEffectChannel = Channel<CheckoutUiEffect>()

    private var agreementAccepted: Boolean = false

    private var checkoutTertiaryId: String? = null

    private var currentErrorSource: String? = null

    /**
     * Stays null until the caller assigns it. It is read as-is when the checkout-started event is
     * built.
     */
    var grandTotal: Double? = null
    var discountAmount: Double? = null

    private var bnplManager: BNPLManager? = null
    private var bnplProviderName: String? = null
    private var bnplUiData: GetirBNPLUIData? = null

    private var slottedDeliveryOptions: SlottedDeliveryTimeOptionsDTO? = null

    private var deliveryTimeOptions: DeliveryTimeOptions? = null

    /**
     * These public fields go straight into the checkout-started event, so their current values at
     * click time are what gets reported.
     */
    var addressId: String? = null
    var selectedSlotId: String? = null
    var isCheckoutEditable = false
    var isMobileExpress = false

    fun sendDynamicEventUseCase(
        eventName: CommonEvents.RedirectionIn,
        source: String,
        action: String,
        result: String,
        targetScreen: String,
        errorMessage: String
    ) {
        // The order id is looked up when the coroutine runs, not when this method is called.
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

    fun sendISTCardEvent(eventType: Int) {
        viewModelScope.launch {
            val params = SendISTCardEventUseCase.Params(eventType = eventType)
            istCardEventUseCase.getExecutable(params)
        }
    }

    fun addOrderNote(note: String) {
        viewModelScope.launch {
            val param = AddNoteUseCase.Param(note = note)
            // Only a successful result sends OrderNoteAdded. No effect is emitted here for any
            // other outcome.
            addNoteUseCase.getExecutable(param).collect(object : AppEventDataCollector<AddNoteUseCase.Data>(this@MarketCheckoutViewModel) {
                override suspend fun onSuccess(result: AddNoteUseCase.Data?) {
                    uiEffectChannel.send(CheckoutUiEffect.OrderNoteAdded)
                }
            })
        }
    }

    /**
     * Passing null clears the stored manager.
     */
    fun setBnplManager(bnplManager: BNPLManager?) {
        this.bnplManager = bnplManager
    }

    fun calculateCheckoutAmounts(
        selectedPromoId: String?,
        shouldIgnorePromo: Boolean?,
        deliveryTipAmount: Int?,
        shouldSendPromoBadgeEvent: Boolean?,
        source: String?,
        paymentOverride: PaymentOptionBO?
    ) {
        // Cache and provider name are reset synchronously before the request starts, so nothing
        // from an earlier calculation carries into this one.
        clearCheckoutAmountsCache()
        showLoading()
        bnplProviderName = null

        viewModelScope.launch {
            // A null flag counts as false, so promo codes are applied.
            val shouldIgnore = shouldIgnorePromo ?: false
            // When deliveryTipAmount is exactly 2, the promo code is sent as an empty string. Null
            // or any other value keeps selectedPromoId, with null becoming "".
            val promoId = if (deliveryTipAmount != 2) selectedPromoId.orEmpty() else ""
            val paymentType = paymentManager.getActivePaymentType()
            val payOnDelivery = paymentManager.getSelectedPaymentOption()
            val activePayment = getOtherPaymentOptions(paymentManager.getSelectedPaymentOption())
            val promoBadgeEnabled = promoBadgeScenario.isEnabled()
            val defaultPayOnDelivery = getSelectedDeliveryTimeOptions()
            val starDealsEnabled = starDealsFlowScenario.resolve()
            val mixMatchEnabled = mixAndMatchFlowScenario.resolve()
            val giftOnLatestOrder = paymentManager.isGiftingEnabled()
            val isLoggedIn = paymentManager.isSenderNameEnabled()

            // The request always carries deliveryTipAmount 0 and a null shouldCheckTip. The tip
            // argument only affects promoId and the PAYMENT follow-up.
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
                    // A null or unlisted source still runs the calculation but triggers no
                    // follow-up step.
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
                            // For a promo code change, the rows are rebuilt before the delivery
                            // price recalculation is sent.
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

    override fun getDependencies(): MarketDependencyProvider = marketDependencyProvider

    /**
     * The checks run in a fixed order: sign-in, activation, payment option, agreement, delivery
     * slot. Only the first failing check acts, and checkout proceeds only when all pass.
     */
    fun checkoutClicked() {
        analyticsHelper.trackEvent(GAEvents.getirClicked)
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
                // Records why the delivery options are being reopened before they are shown with
                // editing enabled.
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
                    // Only payment option type 15 sends the mobile-express-selected event.
                    if (paymentType == 15) {
                        sendMobileExpressSelectedSegmentEventUseCase.getExecutable(
                            Unit
                        )
                    }
                    val basketData = currentOrderUseCase.getOrderRepository()
                    // The segment events above are already sent even when a missing order forces a
                    // restart here.
                    if (basketData.getCurrentOrder() == null) {
                        uiEffectChannel.send(CheckoutUiEffect.RestartRequired)
                        return@launch
                    }
                    // Uses isEnabled() of both scenarios, whereas the amounts request used
                    // resolve().
                    val transformParams = GetTransformBasketUseCase.Params(
                        mixAndMatchFlowScenario.isEnabled(),
                        starDealsFlowScenario.isEnabled()
                    )
                    transformBasketUseCase.getExecutable(transformParams)
                        .collect(object : AppEventDataCollector<BasketsBO>(this@MarketCheckoutViewModel) {
                            override suspend fun onSuccess(result: BasketsBO?) {
                                // The entry mark is set before the basket check, so it is recorded
                                // even when a restart follows.
                                markCheckoutFlowEntry()
                                // Emptiness is checked on the repository after the transform, not
                                // on the transform result.
                                if (currentOrderUseCase.getOrderRepository().isBasketEmpty()) {
                                    uiEffectChannel.send(CheckoutUiEffect.RestartRequired)
                                } else if (!substituteG10Scenario.isEnabled()) {
                                    closeSubstituteProductsScenario()
                                    invalidatePayOnDelivery()
                                    initSubstituteResolver(true)
                                    // A new id is generated on every checkout attempt that reaches
                                    // handleCheckout.
                                    checkoutTertiaryId = UUID.randomUUID().toString()
                                    handleCheckout()
                                } else {
                                    initSubstituteResolver(true)
                                    // With G10 on, substitutes are skipped only when G30 is off
                                    // and the client has Plus. In every other case the substitute
                                    // screen is shown and handleCheckout is not called from here.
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
}

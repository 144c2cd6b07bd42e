package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.slotorder.deliveryTime.SlotSource
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.domain.model.event.CheckoutEvent
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import com.dorvano.market.feature.checkoutmvvm.uidataclass.MarketCheckoutUIDataMapper
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetSlottedDeliveryOptionUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendCheckoutStartedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendFirstOrderEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMarketPurchaseEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMinAmountErrorPopUpSeenEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectionMainPageEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.payment.bnpl.domain.BNPLManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Checkout screen state holder. It turns CheckoutEvent values into loading changes, prompts,
 * analytics use cases and one-shot UI effects.
 */
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    private val paymentManager: MarketPaymentManager,
    private val checkoutAmountsUseCase: GetCheckoutAmountsUseCase,
    private val slottedDeliveryOptionUseCase: GetSlottedDeliveryOptionUseCase,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val getCheckoutUseCase: GetCheckoutUseCase,
    private val checkoutStartedSegmentEventUseCase: SendCheckoutStartedSegmentEventUseCase,
    private val mobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    private val dynamicSegmentEventUseCase: SendDynamicSegmentEventUseCase,
    private val minAmountErrorEventUseCase: SendMinAmountErrorPopUpSeenEventUseCase,
    private val marketSetCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    private val redirectionMainPageEventUseCase: SendRedirectionMainPageEventUseCase,
    private val sendMarketPurchaseEventUseCase: SendMarketPurchaseEventUseCase,
    private val sendFirstOrderEventUseCase: SendFirstOrderEventUseCase
) :
    MarketBaseViewModel() {
    // Routes each checkout event to its use case or to the UI.
    fun handleCheckoutEvent(event: CheckoutEvent) {
        when (event) {
            is CheckoutEvent.Success -> {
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
                        // The first-order event fires only when the successful order count is
                        // exactly zero. With a null currentOrder, neither the purchase event nor
                        // the first-order event is sent.
                        if (event.sucOrderCount == 0) {
                            SendFirstOrderEventUseCase.Params(this,
                                event.appliedPromoIds,
                                grandTotal).let {
                                sendFirstOrderEventUseCase.getExecutable(
                                    it)
                            }
                        }
                    }
                    // The delivery time text is cleared after the purchase events, even when
                    // currentOrder is null.
                    setDeliveryTimeText(null)
                }
                // This runs right after the launch, not after the purchase events finish, because
                // the launched block may still be suspended at this point.
                paymentManager.onCheckoutSucceeded()
            }

            is CheckoutEvent.GetCheckout -> {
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
                // A null errorCode shows nothing, but loading has already ended.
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
                showPromptWithCallback(event.promptModel) { index, text ->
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
                // The chosen index and text are ignored: any button runs the same event.action.
                showPromptWithCallback(event.promptModel) { _, _ ->
                    handleErrorAction(event.action)
                }
            }

            is CheckoutEvent.RouteMobilexpressWebView -> viewModelScope.launch {
                onLoadingEnded()
                uiEffectChannel.send(CheckoutUiEffect.RouteMobilexpressWebView(event.mobilexpressWebViewBO))
            }

            is CheckoutEvent.ShowAllCourierUnavailableDialog -> {
                onLoadingEnded()
                // The error source is recorded before the dialog is shown, so later slot handling
                // knows this dialog came from the courier-unavailable error.
                currentErrorSource = SlotSource.CheckoutNoAvailableCourierError.value
                viewModelScope.launch {
                    onLoadingEnded()
                    uiEffectChannel.send(CheckoutUiEffect.ShowAllCourierUnavailableDialog)
                }
            }

            is CheckoutEvent.OnMinAmountNotMet -> {
                viewModelScope.launch {
                    onLoadingEnded()
                    // The "popup seen" event is sent before the prompt is shown, so it is recorded
                    // even if the user never picks an option.
                    minAmountErrorEventUseCase.getExecutable(Unit)
                    showPromptWithCallback(event.promptModel) { index, _ ->
                        when (index) {
                            // Prompt button 0 and button 1 map to the two min-amount actions; any
                            // other index does nothing.
                            0 -> viewModelScope.launch { onMinAmountPromptFirstAction(this@MarketCheckoutViewModel) }
                            1 -> viewModelScope.launch { onMinAmountPromptSecondAction(this@MarketCheckoutViewModel) }
                        }
                    }
                }
            }

            is CheckoutEvent.PromptErrorForG30 -> {
                onLoadingEnded()
                showPromptWithCallback(event.promptModel) { index, text ->
                    handlePromptError(event, this, index, text)
                }
            }

            is CheckoutEvent.OnOrderCanBeQueued -> {
                onLoadingEnded()
                showPromptWithCallback(event.promptModel) { index, text ->
                    onPaymentConfirmed(this, index, text)
                }
            }

            CheckoutEvent.OpenSlotSelectBottomSheet -> {
                onLoadingEnded()
                // The error source and editable flag are set before the options are fetched. The
                // stored deliveryTimeOptions may still be null here.
                currentErrorSource = SlotSource.CheckoutSlotNotSelectedError.value
                isCheckoutEditable = true
                getSlottedDeliveryOptions(deliveryTimeOptions, true)
            }
            is CheckoutEvent.SetCurrentOrder -> {
                viewModelScope.launch {
                    // The order is stored as added or removed without routing, so the checkout
                    // screen stays in place.
                    marketSetCurrentOrderUseCase(
                        MarketSetCurrentOrderUseCase.Param(
                            currentActiveService = configurationRepository.getCurrentActiveService(),
                            currentOrderBO = event.currentOrder,
                            isAddedOrRemoved = true,
                            shouldRoute = false
                        )
                    )
                }
            }
            CheckoutEvent.CurrentOrderChanged -> {
                emitCurrentOrderChanged()
            }

            is CheckoutEvent.UnsufficientStock -> {
                onLoadingEnded()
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

    var isMobileExpress: Boolean = false

    private var toastBO: ToastBO? = null
    private var grandTotal: Double? = null
    /**
     * This must be assigned before first access, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bnplManager: BNPLManager
    private var deliveryTimeOptions: DeliveryTimeOptions? = null
    private var slottedDeliveryOptions: SlottedDeliveryTimeOptionsDTO? = null
    private var addressId: String? = null
    private var selectedSlotId: String? = null
    private var isCheckoutEditable: Boolean = false
    /**
     * Starts at 0.0, not null, so the purchase event gets 0.0 until a total is set.
     */
    private var cartTotal: Double = 0.0
    private var currentErrorSource: String? = null
    /**
     * Null until the first state is set; update calls that find a null state leave it null.
     */
    private val mutableUiStateHolder: MutableStateFlow<CheckoutUIState?> = MutableStateFlow(null)
    /**
     * Channel() has no buffer, so each send suspends until a collector receives the effect. That
     * is why every send runs inside viewModelScope.launch.
     */
    private val uiEffectChannel: Channel<CheckoutUiEffect> = Channel()
}

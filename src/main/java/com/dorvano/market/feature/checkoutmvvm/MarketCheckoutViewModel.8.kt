package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.events.MarketAFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.market.api.model.PaymentInfo
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.home.MarketSetCurrentOrderUseCase
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetSlottedDeliveryOptionUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.OnPromotionPickedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendBeginCheckoutFirebaseEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendInitiatedCheckoutFacebookEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMarketPurchaseEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendPromoSelectionClickedEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectToBasketPageEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectionMainPageEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.common.payment.PaymentState
import com.dorvano.payment.bnpl.tracker.BNPLEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    private val paymentManager: MarketPaymentManager,
    private val checkoutAmountsUseCase: GetCheckoutAmountsUseCase,
    private val getSlottedDeliveryOptionUseCase: GetSlottedDeliveryOptionUseCase,
    private val currentOrderUseCase: GetCurrentOrderUseCase,
    private val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    private val setCurrentOrderUseCase: MarketSetCurrentOrderUseCase,
    private val sendRedirectionMainPageEventUseCase: SendRedirectionMainPageEventUseCase,
    private val sendRedirectToBasketPageEventUseCase: SendRedirectToBasketPageEventUseCase,
    private val onPromotionPickedSegmentEventUseCase: OnPromotionPickedSegmentEventUseCase,
    private val sendBeginCheckoutFirebaseEventUseCase: SendBeginCheckoutFirebaseEventUseCase,
    private val sendInitiatedCheckoutFacebookEventUseCase: SendInitiatedCheckoutFacebookEventUseCase,
    private val sendMarketPurchaseEventUseCase: SendMarketPurchaseEventUseCase,
    private val promoSelectionClickedEventUseCase: SendPromoSelectionClickedEventUseCase,
    private val bnplEventTracker: BNPLEventTracker
) : MarketBaseViewModel() {

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until a
     * collector takes it. That is why every send here runs in its own viewModelScope.launch.
     * Effects sent before anyone collects wait, and are lost if the scope is cancelled.
     */
    private val uiEffectChannel = Channel<CheckoutUiEffect>()
    var basketId: String? = null
    var checkoutSecondaryId: String? = null
    var checkoutTertiaryId: String? = null
    var bnplProviderName: String? = null
    var paymentInfo: PaymentInfo? = null
    var isCheckoutInProgress = false

    /**
     * Maps each payment state to loading, button, effect or prompt updates. The when covers every
     * state listed, and some of them do nothing.
     */
    fun handlePaymentState(paymentState: PaymentState) {
        when (paymentState) {
            PaymentState.StartLoading -> onLoadingStarted()
            PaymentState.EndLoading -> onLoadingEnded()
            is PaymentState.Checkout -> {
                val checkoutResponse: PaymentState.Checkout = paymentState as PaymentState.Checkout
                // The button is disabled before the fetch starts. In this class, only a
                // ChangeCheckoutButtonClickableStatus state turns it back on.
                setCheckoutButtonClickable(false)
                // The three ids are kept on public fields as well as passed to fetchCheckout.
                // basketId holds the payment token, not a basket value.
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
                // Each error branch follows the same order: end loading, close
                // "market-checkout-page-flow" as failed, then show the error or prompt.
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

                // When no card is selected, no IstCard effect is sent, but the amounts are still
                // recalculated with a null option.
                val selectedCard = paymentState.selectedCardValue
                // Payment type 100 needs the IstCard setup on screen
                if (selectedCard != null && selectedCard.type == 100) {
                    viewModelScope.launch { uiEffectChannel.send(CheckoutUiEffect.InitIstCard) }
                }
                // getUsedPromo() may be null, and then no promo id is passed.
                calculateCheckoutAmounts(
                    paymentManager.getUsedPromo()?.promoId,
                    paymentOption = paymentState.selectedCardValue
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
                            (paymentState as PaymentState.RouteForMoveCardToMasterpass).cardNameValue
                        )
                    )
                }
            }

            is PaymentState.ErrorPromptWithCallback -> {
                onLoadingEnded()
                finishTask("market-checkout-page-flow", false)
                showPromptWithCallback(
                    (paymentState as PaymentState.ErrorPromptWithCallback).prompt
                ) { code, text -> onRetryCalculate(this@MarketCheckoutViewModel, code, text) }
            }

            is PaymentState.UpdateISTCardInfo -> viewModelScope.launch {
                uiEffectChannel.send(
                    CheckoutUiEffect.UpdateISTCardInfo(
                        (paymentState as PaymentState.UpdateISTCardInfo).titleValue,
                        paymentState.infoValue,
                        paymentState.stateValue
                    )
                )
            }

            is PaymentState.NewMasterPassDialog -> viewModelScope.launch {
                uiEffectChannel.send(
                    CheckoutUiEffect.NewMasterPassDialog(
                        (paymentState as PaymentState.NewMasterPassDialog).dialogIdValue,
                        paymentState.tokenValue,
                        paymentState.authenticationUrl,
                        paymentState.purchaseCallbackValue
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

    /**
     * Only the callbacks below that have bodies affect checkout. The others are deliberately
     * empty.
     */
    fun increaseProductCount(changeOrder: MarketProductCountChangeModel?) {
        orderWorker.increaseProductCount(
            changeOrder,
            null,
            object : MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback {
                override fun onDisabledProductsFound() {
                    onDisabledProductsFound()
                }

                override fun onCurrentOrderChanged(changeModel: MarketProductCountChangeModel) {
                    // handleCurrentOrderChanged is launched and not awaited, so
                    // calculateCheckoutAmounts below may start before it finishes.
                    viewModelScope.launch { handleCurrentOrderChanged(this@MarketCheckoutViewModel) }
                    // This call passes no promo id or payment option, unlike the PaymentOptionsGot
                    // branch, which passes both.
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

                override fun onPromptRequired(model: PromptModel, listener: PromptFactory.PromptClickCallback) {
                    showPromptWithCallback(model, listener)
                }

                override fun onPromptError(prompt: PromptModel) {
                    // Prompts with code 32507 are not shown on checkout
                    if (prompt.code == 32507) return
                    showPrompt(prompt)
                }

                // The restart is handled in a coroutine, so this callback returns at once.
                override fun onRestartRequired() {
                    viewModelScope.launch { handleRestartRequired(this@MarketCheckoutViewModel) }
                }

                override fun onFinished() {}
            })
    }


    fun initEvent() {
        viewModelScope.launch {
            // The default checkout screen view is sent for every service type, before any
            // type-specific event.
            analyticsHelper.sendScreenView(GAScreenNames.CHECKOUT_DEFAULT.screenName)
            // activeServiceType 0 adds a second screen view. 3 adds a screen view and an AppsFlyer
            // event. 10 adds only an AppsFlyer event. Any other value gets just the default screen
            // view.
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
}

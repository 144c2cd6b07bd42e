package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeInfoBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.api.model.GetirMergeCheckoutFeeInfo
import com.dorvano.market.api.model.Promo
import com.dorvano.market.api.model.TransformBasketResponse
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.domain.model.event.CheckoutEvent
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetSlottedDeliveryOptionUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.payment.bnpl.domain.BNPLManager
import com.dorvano.payment.bnpl.tracker.BNPLEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for Market Checkout screen
 */
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    private val paymentManager: MarketPaymentManager,
    private val checkoutAmountsUseCase: GetCheckoutAmountsUseCase,
    private val slottedDeliveryOptionUseCase: GetSlottedDeliveryOptionUseCase,
    private val currentOrderUseCase: GetCurrentOrderUseCase,
    private val checkoutUseCase: GetCheckoutUseCase,
    private val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    private val bnplEventTracker: BNPLEventTracker
) : MarketBaseViewModel() {

    @Inject lateinit var bnplManager: BNPLManager

    /**
     * Starts as StoreClosed. The update helpers below only modify a CalculateSuccess state and
     * pass any other state through unchanged.
     */
    private val _uiState = MutableStateFlow<CheckoutUIState>(CheckoutUIState.StoreClosed)

    // One-time UI effects
    private val _uiEffectChannel = Channel<CheckoutUiEffect>()

    private var amountInput: String = ""
    var basketId: String? = null
    var checkoutSecondaryId: String? = null
    var checkoutTertiaryId: String? = null
    var grandTotal: Double? = null
    private var bnplEligible: Boolean = false
    private var bnplSelected: Boolean = false
    var appliedPromo: Promo? = null
    var campaign: CampaignBO? = null
    private var getirMoneySelected: Boolean = false
    private var isPromoIgnored: Boolean = false
    private var isPromoApplied: Boolean = false
    private var infoToast: ToastBO? = null

    /**
     * Builds the order from the transformed basket and hands it to the payment manager.
     */
    fun processPaymentOrder(
        client: ClientBO?,
        transformBasketResponse: TransformBasketResponse?
    ) {
        // A payment option must already be selected in the manager, otherwise this throws.
        val paymentOption: PaymentOptionBO = paymentManager.paymentOption!!
        val isFar = lastEventTime
        val amount = cashbackAmount
        val baseOrderBO = BaseOrderBO()
        // Missing response fields become empty strings rather than null.
        baseOrderBO.basketId = transformBasketResponse?.basketId ?: ""
        baseOrderBO.transactionId = transformBasketResponse?.transactionId ?: ""
        baseOrderBO.id = transformBasketResponse?.orderId ?: ""
        baseOrderBO.totalChargedAmount = cashbackAmount
        paymentManager.authorizePayment(paymentOption, client, isFar, amount, baseOrderBO)
    }

    private var cashbackAmount: Double = 0.0
    private var lastEventTime: Long = 0L
    private var calculationJob: Job? = null

    fun handlePromptError(
        event: CheckoutEvent?,
        model: MarketCheckoutViewModel,
        request: Int,
        result: String?
    ) {
        // The caller must pass a PromptErrorForG30. Any other event, or null, throws
        // ClassCastException here.
        val error = event as CheckoutEvent.PromptErrorForG30
        error.promptModel?.let { promptModel ->
            if (promptModel.errorAction == 2) {
                model.viewModelScope.launch { model.onPromptErrorReturnToBasket() }
            }
        }
        // This runs for every prompt error, whatever the request code or error action.
        model.emitCurrentOrderChanged()
        // This only runs for request 0. Code 1 is skipped, so dismissing the prompt never clears
        // the promo. With a null promptModel nothing runs.
        if (request == 0 &&
            (error.promptModel == null || error.promptModel!!.errorAction != 1)
        ) {
            error.promptModel?.let {
                model.handleErrorAction(it.errorAction)
            }
        }
    }

    fun onPaymentConfirmed(model: MarketCheckoutViewModel, request: Int, result: String?) {
        when (request) {
            0 -> {
                // The in-progress flag is set before the confirm handler is launched and before
                // checkout starts.
                model.checkoutUseCase.setCheckoutInProgress(true)
                model.viewModelScope.launch { model.onCheckoutPromptConfirmed() }
                // Payment type 1 goes through proceedToCheckout. Other types call getCheckout with
                // the three stored ids, any of which may be null.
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
    private fun handleErrorAction(errorAction: Int) {
        // Code 0 does nothing. Unknown codes fall back to returning to the basket, the same as
        // code 2.
        when (errorAction) {
            0 -> Unit
            1 -> clearPromoAndRecalculate(shouldIgnorePromo = false)
            2 -> viewModelScope.launch {
                _uiEffectChannel.send(CheckoutUiEffect.ErrorActionReturnToBasket)
            }
            3 -> onRestartRequired()
            4 -> viewModelScope.launch {
                _uiEffectChannel.send(CheckoutUiEffect.ErrorActionGetStoreProducts)
            }
            5 -> {
                // Payment info is cleared before recalculating, so the ignored-promo calculation
                // starts without it.
                paymentManager.cleanUpPaymentInfo()
                clearPromoAndRecalculate(shouldIgnorePromo = true)
            }
            else -> viewModelScope.launch {
                _uiEffectChannel.send(CheckoutUiEffect.ErrorActionReturnToBasket)
            }
        }
    }

    fun onRetryCalculate(model: MarketCheckoutViewModel, request: Int, result: String?) {
        // Request codes other than 0 are ignored.
        when (request) {
            0 -> model.proceedToCheckout()
        }
    }

    fun isEstimatedDurationChanged(
        estimatedDeliveryDuration: DeliveryDurationBO?,
        animatedPollingEnabled: Boolean
    ): Boolean = if (!animatedPollingEnabled) false else {
        // Returns false whenever polling is disabled. A null duration or text becomes the string
        // "null", so it counts as changed unless the stored text is also "null".
        estimatedDeliveryDuration?.text.toString() != basketRepository.getDeliveryDuration()?.text
    }

    fun setCheckoutButtonClickable(clickable: Boolean) {
        // A null uiData stays null, so the button flag is only set when data exists.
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

    fun mapMergeFeeInfos(fees: List<GetirMergeCheckoutFeeInfo>?): List<GetirMergeCheckoutFeeInfoBO>? {
        // A null list yields null and an empty list yields an empty list.
        return fees?.map { fee ->
            GetirMergeCheckoutFeeInfoBO(
                title = fee.title,
                imageUrl = fee.imageUrL,
                description = fee.description,
                layers = fee.layers
            )
        }
    }

    fun cancelCalculation() {
        // The running calculation is cancelled before the payment manager state is cleared.
        calculationJob?.cancel()
        paymentManager.clear()
    }

    fun onPaymentMethodChanged(newPaymentMethod: PaymentOptionBO) {
        // This clears the new-card markers, so no card stays flagged as newly added after a
        // switch.
        paymentManager.paymentOptions?.forEach { it.isNewAddedCard = false }
        paymentManager.setNewCardAdded(false)
        // The Getir money selection is kept only when the new method offers mixed payments.
        if (newPaymentMethod.availableMixedPayments.isNullOrEmpty()) {
            getirMoneySelected = false
        }
        setCheckoutButtonClickable(true)
        calculateCheckoutAmounts()
    }

    fun onPromoSelected(
        selectedPromo: CampaignBO?,
        shouldIgnorePromo: Boolean,
        promoAction: Int,
        isPromotionSelected: Boolean,
        promoActionSource: String?
    ) {
        // The campaign is stored before the same-promo early return, so it changes even when no
        // recalculation follows.
        campaign = selectedPromo
        val promo = appliedPromo
        if (promo != null && selectedPromo != null) {
            // Same promo again is ignored unless it is being removed
            if (promo.selectedPromo?.id == selectedPromo.id && promoAction != 2) {
                return
            }
        }
        // Action 2 clears payment info before the recalculation below.
        if (promoAction == 2) {
            paymentManager.cleanUpPaymentInfo()
        }
        // A null promo id leaves the manager's current promo id unchanged.
        selectedPromo?.id?.let { paymentManager.setPromoId(it) }
        calculateCheckoutAmounts(
            selectedPromo?.id,
            shouldIgnorePromo,
            promoAction,
            isPromotionSelected,
            promoActionSource
        )
    }

    fun onPageBackgrounded() {
        viewModelScope.launch {
            _uiState.update { state ->
                if (state is CheckoutUIState.CalculateSuccess) {
                    // Only a CalculateSuccess state loses its transient state. Other states are
                    // left as they are.
                    state.copy(transientState = null)
                } else {
                    state
                }
            }
        }
    }

    fun clearPromoAndRecalculate(shouldIgnorePromo: Boolean) {
        // The promo fields are reset before recalculating, so the new calculation cannot see the
        // old promo.
        isPromoApplied = false
        appliedPromo = null
        isPromoIgnored = shouldIgnorePromo
        calculateCheckoutAmounts(shouldIgnorePromo = shouldIgnorePromo)
    }

    fun saveLastSelectedBnpl(selected: Boolean) {
        preferences.putBoolean("last_selected_bnpl", selected)
    }

    fun onBnplSelectionChanged(selected: Boolean) {
        // Order: the local flag is set first, then the preference is persisted, then the payment
        // manager is notified.
        bnplSelected = selected
        saveLastSelectedBnpl(selected)
        paymentManager.setBnplSelected(selected)
    }

    fun selectSlottedDeliveryOption() {
        _uiState.update { state ->
            if (state is CheckoutUIState.CalculateSuccess) {
                // Exactly the slotted option ends up selected and every other option is
                // deselected. Null options stay null.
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

    fun sendBnplEvent(source: String) {
        bnplEventTracker.trackBnplEvent(
            orderRepository.getLastOrder()?.id ?: "",
            source,
            configurationRepository.currentActiveService.toString(),
            amountInput.toDouble()
        )
    }
}

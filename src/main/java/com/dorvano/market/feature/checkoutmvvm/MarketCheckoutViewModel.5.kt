package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.domain.model.interactorresponse.CheckoutIResp
import com.dorvano.core.domain.model.interactorresponse.CheckoutIRespIstCardInitialData
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.HowDoesFeeWork
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.checkout.GetNotesUseCase
import com.dorvano.market.domain.usecase.checkout.UpdateNoteUseCase
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import com.dorvano.market.feature.checkoutmvvm.event.GotPromoAppliedResult
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetSlottedDeliveryOptionUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendCheckoutSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressViewedEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.payment.bnpl.domain.BNPLManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds checkout screen state: one StateFlow for the screen, one buffered channel for one-shot
 * effects, plus mutable selection fields read and written by the screen.
 */
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    private val paymentManager: MarketPaymentManager,
    private val checkoutAmountsUseCase: GetCheckoutAmountsUseCase,
    private val slottedDeliveryOptionUseCase: GetSlottedDeliveryOptionUseCase,
    private val currentOrderUseCase: GetCurrentOrderUseCase,
    private val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    private val checkoutSegmentEventUseCase: SendCheckoutSegmentEventUseCase,
    private val mobileExpressViewedEventUseCase: SendMobileExpressViewedEventUseCase,
    private val getNotesUseCase: GetNotesUseCase,
    private val updateNoteUseCase: UpdateNoteUseCase,
) : MarketBaseViewModel() {

    /**
     * Starts as Loading; every update below only touches the CalculateSuccess state and passes any
     * other state through unchanged.
     */
    private val uiState = MutableStateFlow<CheckoutUIState>(CheckoutUIState.Loading)
    val uiState2: StateFlow<CheckoutUIState> = uiState

    /**
     * Buffered so sending an effect does not suspend while nobody is collecting, up to the
     * channel's default capacity.
     */
    private val uiEffectChannel = Channel<CheckoutUiEffect>(Channel.BUFFERED)

    private var feeInfo: HowDoesFeeWork? = null
    private var grandTotal: Double? = null
    private var discountAmount: Double? = null
    private var bnplProviderName: String? = null
    private var bnplEligible: Boolean = false
    var slottedDeliveryOptions: SlottedDeliveryTimeOptionsDTO? = null

    var deliveryTimeOptions: DeliveryTimeOptions? = null
    var addressId: String? = null
    var selectedSlotId: String? = null
    var isCheckoutEditable: Boolean = false
    private var selectedDeliveryFee: Double? = null
    private var isMobileExpress: Boolean = false
    private var orderNote: String? = null

    /**
     * With receiveAsFlow each result is consumed by one collector only; a second collector splits
     * the results instead of seeing all of them.
     */
    private val promoResults = Channel<GotPromoAppliedResult>(Channel.BUFFERED)
    private val promoResultFlow: Flow<GotPromoAppliedResult> = promoResults.receiveAsFlow()

    private var bnplManager: BNPLManager? = null
    private var checkoutInProgress = false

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
            // Cleared right away, before the launched event runs, so a second call made meanwhile
            // sends nothing.
            checkoutInProgress = false
        }
    }

    fun fetchHowFeeWorkInfo() {
        viewModelScope.launch {
            // When no fee info has been stored, no effect is sent.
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

    fun updateAddressBarUi() {
        uiState.update { state ->
            when (state) {
                is CheckoutUIState.CalculateSuccess -> {
                    // If addressBarUIData is null it stays null; only the delivery duration is
                    // replaced.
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

    fun getIstCardInitialData(): CheckoutIRespIstCardInitialData {
        val checkoutIResp = CheckoutIResp(CheckoutIRespIstCardInitialData())
        checkoutIResp.istCardInitialData.baseUrl = configurationRepository.getIstCardBaseUrl()
        // A missing token becomes an empty string rather than null.
        checkoutIResp.istCardInitialData.token = keyValueStore.getString("token_code") ?: ""
        // Without an istCard config the timeout keeps the default from
        // CheckoutIRespIstCardInitialData.
        configurationRepository.config.istCard?.let { istCard ->
            checkoutIResp.istCardInitialData.nfcReadTimeout = istCard.timeoutForUserAction
        }
        return checkoutIResp.istCardInitialData
    }

    fun applyDeliveryDurationText(deliveryDurationBO: DeliveryDurationBO?) {
        // Late delivery shows secondaryTime, otherwise text; a missing string becomes "" and still
        // overwrites the label. A null argument yields null and leaves the state untouched.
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
                            // Only the on-demand option gets the new text; every other option is
                            // copied as is.
                            if (it.key == DeliveryTimeOptionKey.OnDemand.key) {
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

    fun fetchOrderNotes() {
        viewModelScope.launch {
            getNotesUseCase.getExecutable(Unit).collect { }
        }
    }

    fun applySelectedSlot(selectedSlot: SlottedDeliveryTimeDTO?) {
        selectedSlot?.let {
            // A null slotId or fee keeps the previous selectedSlotId or selectedDeliveryFee, but
            // the deliveryTimeOptions properties below are overwritten even with nulls.
            it.slotId?.let { slotId -> selectedSlotId = slotId }
            it.deliveryFee?.let { deliveryFee -> selectedDeliveryFee = deliveryFee.toDouble() }
            deliveryTimeOptions?.properties?.slotId = it.slotId
            deliveryTimeOptions?.properties?.start = it.startDate
            deliveryTimeOptions?.properties?.end = it.endDate
            deliveryTimeOptions?.properties?.deliveryFee = it.deliveryFee
            it.timeInterval?.let { timeInterval -> addressId = timeInterval }
        }
    }

    fun fetchPaymentOptions(activity: MarketBaseActivity) {
        viewModelScope.launch {
            // Steps run in order: a 100 ms pause, then loading shown, flow type set and payment
            // screen opened before options are fetched.
            delay(100L)
            onLoadingStarted()
            paymentManager.setPaymentFlowType(7)
            openPaymentScreen(activity)
            paymentManager.fetchPaymentOptionsFlow()

            // Collection suspends this coroutine until the flow completes; emitted values are
            // dropped here.
            paymentManager.getPaymentOptionsFlow().collect { }
        }
    }

    fun getPromoResults(): Flow<GotPromoAppliedResult> = promoResultFlow

    fun isSlotDeliveryEnabled(): Boolean = isCheckoutEditable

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
}

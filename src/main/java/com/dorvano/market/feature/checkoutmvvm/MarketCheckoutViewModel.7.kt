package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.PaymentInfo
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetSlottedDeliveryOptionUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendFirstOrderEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendGMoneySelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectionMainPageEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    val paymentManager: MarketPaymentManager,
    val getCheckoutAmountsUseCase: GetCheckoutAmountsUseCase,
    val getSlottedDeliveryOptionUseCase: GetSlottedDeliveryOptionUseCase,
    val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    val sendGMoneySelectedSegmentEventUseCase: SendGMoneySelectedSegmentEventUseCase,
    val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    val sendRedirectionMainPageEventUseCase: SendRedirectionMainPageEventUseCase,
    val sendFirstOrderEventUseCase: SendFirstOrderEventUseCase,
    val starDealsFlowScenario: StarDealsFlowScenario,
) : MarketBaseViewModel() {

    var couponCode: String? = null
    var errorToast: ToastBO? = null

    var doNotRingBellToast: ToastBO? = null
    var infoToast: ToastBO? = null

    var paymentInfo: PaymentInfo? = null

    var deliveryTimeOptions: DeliveryTimeOptions? = null

    val uiState: MutableStateFlow<CheckoutUIState>
    val uiEffectChannel: Channel<CheckoutUiEffect>
    var doNotRingBell: Boolean = false
    var agreementAccepted: Boolean = false
    var isCheckoutEditable: Boolean = false
    var lastEventTime = 0L
    var hasAgreedToTerms: Boolean = false

    var getirMoneySelected = false

    fun handleEvent(uiEvent: CheckoutUIEvent) {
        when (uiEvent) {

            is CheckoutUIEvent.DoNotRingBell -> {
                doNotRingBell = uiEvent.isChecked
                if (uiEvent.isChecked) {
                    // The prompt is shown only when the box is checked. If no toast is configured,
                    // a default ToastBO is shown instead, so the prompt still appears.
                    val promptToasts = arrayListOf(doNotRingBellToast ?: ToastBO())
                    showPrompt(PromptModel(toastList = promptToasts))
                }
            }

            is CheckoutUIEvent.LeaveTheOrderAtTheDoor -> {
                // This checkbox writes hasAgreedToTerms, which is kept apart from
                // agreementAccepted (set by ClickAgreementCheckBox).
                hasAgreedToTerms = uiEvent.isChecked
                if (uiEvent.isChecked) {
                    val promptToasts = arrayListOf(infoToast ?: ToastBO())
                    showPrompt(PromptModel(toastList = promptToasts))
                }
            }

            is CheckoutUIEvent.OnBack -> {
                // Channel.send suspends, so effects are sent from a coroutine and handleEvent
                // never blocks the caller.
                viewModelScope.launch {
                    uiEffectChannel.send(
                        CheckoutUiEffect.GoBack(
                            uiEvent.isOutOfStockEvent
                        )
                    )
                }
            }

            is CheckoutUIEvent.SelectOnDemandOption -> {
                // A null deliveryTimeOptions also counts as "not on-demand", so it gets cleared
                // and recalculated. Choosing on-demand again while it is already selected does
                // nothing.
                if (deliveryTimeOptions?.key != DeliveryTimeOptionKey.OnDemand.key) {
                    clearSelectedDeliveryTime()
                    calculateCheckoutAmounts()
                }
            }
            is CheckoutUIEvent.SelectOnSlotOption -> {
                // First selection of a slotted option only loads the options and never sets a
                // slot.
                getSlottedDeliveryOptions(uiEvent.deliveryOption, needSetSlot = false)
            }

            is CheckoutUIEvent.OnChangeSlotOption -> {
                // A changed slot is set only when the checkout is editable. Otherwise the options
                // are just reloaded.
                getSlottedDeliveryOptions(uiEvent.deliveryOption, needSetSlot = isCheckoutEditable)
            }

            is CheckoutUIEvent.SelectPaymentMethod -> {
                viewModelScope.launch {
                    // paymentInfo may still be null here and is passed on as is, together with
                    // lastEventTime.
                    uiEffectChannel.send(CheckoutUiEffect.SelectPaymentMethod(lastEventTime, paymentInfo))
                }
            }

            CheckoutUIEvent.CalculateCheckoutAmounts -> {
                // Only this path passes the selected payment option. The other recalculations use
                // the defaults.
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
                    // The promo event receives this view model and runs inside viewModelScope, so
                    // its work is cancelled with the view model.
                    uiEvent.selectPromo(this@MarketCheckoutViewModel)
                }
            }

            CheckoutUIEvent.GetNotes -> {
                fetchOrderNotes()
            }

            is CheckoutUIEvent.AddAndSaveNote -> {
                // Note text is kept in couponCode before it is saved.
                couponCode = uiEvent.noteText
                saveNote(uiEvent.noteText)
            }

            is CheckoutUIEvent.AddNote -> {
                // AddNote only keeps the text and shows the error toast prompt. Unlike
                // AddAndSaveNote and UpdateNote, it does not persist the note.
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
                // When the selected option's type is 100, the payment type is switched to 2 first,
                // so proceedToPayment runs with type 2 and never with 100.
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
                agreementAccepted = uiEvent.isSelected
            }

            CheckoutUIEvent.ResetScrollToBottom -> {
                // Only CalculateSuccess carries scrollToBottom. Clearing it stops a re-collected
                // state from scrolling again. Any other state passes through unchanged.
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
                // This is a toggle, so each event flips the flag. The recalculation and the
                // segment event both use the value after the flip.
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
                // The BNPL flag is set before the promo is cleared, so the recalculation that
                // follows sees the new selection.
                setBnplSelected(uiEvent.isSelected)
                clearPromoAndRecalculate(false)
            }
        }
    }

}

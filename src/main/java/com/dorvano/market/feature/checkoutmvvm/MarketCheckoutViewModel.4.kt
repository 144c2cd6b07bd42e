package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.util.SlottedDeliverySourceEnum
import com.dorvano.common.util.helper.PollingHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.api.model.MixedPaymentOption
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider
import com.dorvano.market.api.model.ChangeButtonInfo
import com.dorvano.market.api.model.DeliveryTimeInfo
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.api.model.Promo
import com.dorvano.market.api.model.Properties
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.domain.usecase.checkout.DeleteNoteUseCase
import com.dorvano.market.domain.usecase.checkout.GetCheckoutETAUseCase
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import com.dorvano.market.feature.checkoutmvvm.usecase.AddressIsFarAwayUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutAmountsUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.GetCheckoutUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendMobileExpressSelectedSegmentEventUseCase
import com.dorvano.market.feature.checkoutmvvm.usecase.SendRedirectionMainPageEventUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG10
import com.dorvano.market.feature.newbasket.abtest.SubstituteProductScenarioG30
import com.dorvano.market.feature.newbasket.utilty.isSubstituteAvailable
import com.dorvano.payment.bnpl.domain.BNPLManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Holds the checkout selections (delivery slot, fee, coupons, payment flags, notes) and sends them
 * in fetchCheckout. Results of each call go to a collector that is given this view model.
 */
@HiltViewModel
class MarketCheckoutViewModel @Inject constructor(
    val paymentManager: MarketPaymentManager,
    private val checkoutAmountsUseCase: GetCheckoutAmountsUseCase,
    val currentOrderUseCase: GetCurrentOrderUseCase,
    private val checkoutUseCase: GetCheckoutUseCase,
    private val sendMobileExpressSelectedSegmentEventUseCase: SendMobileExpressSelectedSegmentEventUseCase,
    val sendRedirectionMainPageEventUseCase: SendRedirectionMainPageEventUseCase,
    val starDealsFlowScenario: StarDealsFlowScenario,
    val promoBadgeScenario: PromoBadgeScenario,
    private val checkoutEtaUseCase: GetCheckoutETAUseCase,
    private val deleteNoteUseCase: DeleteNoteUseCase,
    private val addressIsFarAwayUseCase: AddressIsFarAwayUseCase,
    val activeOrdersABTestProvider: ActiveOrdersABTestProvider
) : MarketBaseViewModel() {

    /**
     * Must be assigned before fetchCheckout runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var substituteG10Scenario: SubstituteProductScenarioG10
    lateinit var substituteG30Scenario: SubstituteProductScenarioG30

    private var isCheckoutEditable: Boolean = false


    var couponCode2: String? = null

    private var deliveryTimeOptions: DeliveryTimeOptions? = null
    private var deliveryTimeOptionList: ArrayList<DeliveryTimeOptions>? = null
    private var selectedSlotId: String? = null
    private var selectedDeliveryFee: Double? = null
    private var bnplProviderName: String? = null
    private var bnplManager: BNPLManager? = null
    private var bnplSelected: Boolean = false
    private var checkoutFlag: Boolean = false
    private var calculationJob: Job? = null
    private var etaPollingIntervalMs: Long = 0L
    private var getirMoneySelected : Boolean = false
    private var cashbackAmount: Double = 0.0
    private var couponCode: String? = null

    private var orderNote: String? = null
    private var hasAgreedToTerms: Boolean = false
    private var doNotRingBell: Boolean = false
    private var itemCount: Int = 0
    private var appliedPromo: Promo? = null


    /**
     * Must be assigned before getUiEffectFlow is called, or reading it throws.
     */
    lateinit var actionFlow: Flow<CheckoutUiEffect>

    fun getUiEffectFlow(): Flow<CheckoutUiEffect> = actionFlow

    fun setDeliveryTimeOptionList(list: ArrayList<DeliveryTimeOptions>?) {
        deliveryTimeOptionList = list
    }

    fun getDeliveryTimeOptionList(): ArrayList<DeliveryTimeOptions>? = deliveryTimeOptionList

    /**
     * Option, slot id and fee are cleared together because fetchCheckout sends the slot id and fee
     * side by side.
     */
    fun clearSelectedDeliveryTime() {
        deliveryTimeOptions = null
        selectedSlotId = null
        selectedDeliveryFee = null
    }

    fun shouldShowSlotPicker(): Boolean {
        val options = deliveryTimeOptionList ?: return false
        val hasOnDemand = options.any { it.key == DeliveryTimeOptionKey.OnDemand.key() }
        // A null list never shows the picker. An empty list has no on-demand option, so it shows
        // the picker whenever no slot id is set.
        return !hasOnDemand && (selectedSlotId.isNullOrEmpty())
    }

    fun setDeliveryTimeText(text: String?) {
        orderNote = text
    }


    fun getSelectedDeliveryTimeOption(): DeliveryTimeOptions? = deliveryTimeOptions


    /**
     * Deletion results are handled by DeleteNoteEventCollector, and the call is cancelled if the
     * view model is cleared.
     */
    fun deleteOrderNote(noteId: String) {
        viewModelScope.launch {
            deleteNoteUseCase.getExecutable(DeleteNoteUseCase.Param(noteId))
                .collect(DeleteNoteEventCollector(this@MarketCheckoutViewModel))
        }
    }


    private fun startEtaPolling() {
        // A poll that is still running is kept, so repeated calls never stack timers; a finished
        // or cancelled job is replaced by a new one, and viewModelScope ends the polling when the
        // view model is cleared.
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
            keyValueStore.getString("G10_CHECKOUT_API_URL",  GetirApplicationTemp.getInstance().getDeviceId())
        } else {
            keyValueStore.getString("G30_CHECKOUT_API_URL",  GetirApplicationTemp.getInstance().getDeviceId())
        }
        // The path is appended with no separator, so the stored base URL must end with '/'.
        return "${baseUrl}calculate/sales-agreement?basketId=${currentOrderUseCase.currentBasketId()}"
    }

    fun updateSlotFromOptions(deliveryTimeOptions: ArrayList<DeliveryTimeOptions>?) {
        // Only a list with exactly one option changes the selection; a null list or one with
        // several options keeps whatever slot and fee were chosen before.
        if (deliveryTimeOptions !== null && deliveryTimeOptions.size == 1) {
            val option = deliveryTimeOptions[0]

            val isSlot = option.key == DeliveryTimeOptionKey.Slotted.key()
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

             // Callers get two empty results with different meanings: an empty list when
             // GetirMoney is not selected, and null when there is no payment option or it has no
             // mixed payments.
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
        // A null option leaves the current selection unchanged.
        if (deliveryTimeOption == null) return

        // Only the displayed option is replaced; selectedSlotId and selectedDeliveryFee keep their
        // earlier values here. A missing fee becomes 0.0 and missing dates become empty strings.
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
            key = DeliveryTimeOptionKey.Slotted.key(),
            properties = Properties(
                deliveryFee = deliveryTimeOption.deliveryFee ?: 0.0,
                endDate = deliveryTimeOption.endDate ?: "",
                slotId = deliveryTimeOption.slotId,
                startDate = deliveryTimeOption.startDate ?: ""
            )
        )
    }

    fun refreshBnplEligibility(): Boolean {
        // BNPL counts as selected only when the stored last choice is true and the payment manager
        // reports it available now. The result is pushed back so both sides agree.
        bnplSelected = keyValueStore.getBoolean("last_selected_bnpl") && paymentManager.isBnplAvailable()
        paymentManager.setBnplSelected(bnplSelected)
        return bnplSelected
    }

    fun setIsCheckoutEditable(isEditable: Boolean) {
        isCheckoutEditable = isEditable
    }

    fun getBnplManager(): BNPLManager? = bnplManager

    fun setDeliveryNoteSelection(selection: String?) {
        bnplProviderName = selection
    }

    fun fetchCheckoutEta(){
        viewModelScope.launch {
            checkoutEtaUseCase.execute(GetCheckoutETAUseCase.Params(SlottedDeliverySourceEnum.MARKET_CHECKOUT_PAGE.value)).collect(CheckoutEtaEventCollector(this@MarketCheckoutViewModel))
        }
    }

    private fun showBnplErrorPrompt() {
        viewModelScope.launch {
            val title = resourceHelper.getString("bnpl_error_title")
            val message = resourceHelper.getString("bnpl_error_body")
            val buttonText = resourceHelper.getString("bnpl_error_button")
            // The dialog has only a positive button, so it can only be acknowledged.
            val dialogItem = DialogBO(
                message = message,
                title = title,
                positiveButton = ButtonBO(text = buttonText),
            )
            val promptModel = PromptModel(dialogItem = dialogItem)
            showPrompt(promptModel)
        }
    }

    fun fetchCheckout(
             deepLinkSource: String,
             status: String,
             methodCode: String?
         ) {
             viewModelScope.launch {
                 // With no selected payment option the checkout request is never sent, and nothing
                 // is reported.
                 val paymentOption = paymentManager.getSelectedPaymentOption() ?: return@launch
                 // These arguments are positional, so their order must match the Params
                 // constructor exactly. The two getActivePaymentType() values and the null entries
                 // fill separate parameters.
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
                         getActiveServiceType(), substituteG10Scenario, substituteG30Scenario
                     )
                 )
                 checkoutUseCase.getExecutable(requestModel)
                     .collect(CheckoutEventCollector(this@MarketCheckoutViewModel))
             }
         }
}

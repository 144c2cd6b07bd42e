/*
 * Builds and sends a single checkout-started analytics event from the current basket, the active
 * service type, the payment manager and the caller's checkout state. getExecutable reads the
 * basket and configuration, fills one map keyed by analytics parameter objects, and hands it to
 * the client repository's analytics helper. Product details, slot breakdowns and tip details are
 * added only when their inputs are present. Params carries the screen-side values (tips, slots,
 * fees) that the repositories do not hold.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.analytics.providers.proxyanalytics.params.PaymentParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.CourierTipDisplayBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryComponent
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Runs as a SingleUseCase with Params as input and no payload as result; the injected IO
 * dispatcher is passed to the base class.
 */
class SendCheckoutStartedSegmentEventUseCase @Inject constructor(
    @GetirIoDispatcher val dispatcher: CoroutineDispatcher,
    private val clientRepository: ClientRepository,
    private val storeRepository: StoreRepository,
    private val configurationRepository: ConfigurationRepository,
    private val getCurrentOrderUseCase: GetCurrentOrderUseCase,
    private val paymentManager: MarketPaymentManager,
) : SingleUseCase<SendCheckoutStartedSegmentEventUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(param: Params): Resource<Unit> {
        // The basket may be null; the order, basket and cart-amount parameters are then sent as
        // null and the product list stays empty.
        val currentOrder = getCurrentOrderUseCase.basketRepository().currentBasket()
        val activeServiceType = configurationRepository.getCurrentActiveService()
        val params = hashMapOf<BaseParams, Any?>()
        val products = arrayListOf<ProductModel>()
        // basket products are only reported for these service types
        if ((activeServiceType == 3 || activeServiceType == 10) && currentOrder != null) {
            for (product in currentOrder.products.orEmpty()) {
                // Categories are looked up per product. A null or empty result still reports the
                // product, just without category ids, so every basket product appears once.
                val categoryIds = storeRepository.getCategoryIds(product.id)
                if (!categoryIds.isNullOrEmpty()) {
                    products.add(
                        ProductModel(
                            productId = product.id,
                            productName = product.name,
                            orderCount = product.orderCount,
                            price = product.price,
                            categoryIds = categoryIds
                        )
                    )
                } else {
                    products.add(
                        ProductModel(
                            productId = product.id,
                            productName = product.name,
                            orderCount = product.orderCount,
                            price = product.price
                        )
                    )
                }
            }
        }
        // These parameters are set on every call, whatever the service type, so the product list
        // may be sent empty.
        params[CommonParams.OrderId] = currentOrder?.id
        params[CommonParams.BasketId] = currentOrder?.basketId
        params[CommonParams.ServiceType] = activeServiceType
        params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        params[PaymentParams.CartAmount] = currentOrder?.totalChargedAmount
        params[CommonParams.Product] = products
        params[CommonParams.PaymentMethod] = paymentManager.getActivePaymentType()
        params[MarketParams.IsSlotAvailable] = param.isSlotAvailable
        // The slot breakdown is sent only when slot options were supplied; without them no slot
        // maps or counts are added.
        if (param.mSlottedDeliveryTimeOptionsDTO != null) {
            val availableSlots = hashMapOf<String, ArrayList<String>>()
            val unavailableSlots = hashMapOf<String, ArrayList<String>>()
            param.mSlottedDeliveryTimeOptionsDTO?.deliveryTimeOptions?.filter {
                // Only options with one of these two component names feed the maps; any other
                // option is skipped.
                it.componentName == SlottedDeliveryComponent.SLOT_DELIVERY.value || it.componentName == SlottedDeliveryComponent.CORNED_SLOT_DELIVERY.value
            }?.forEach { option ->
                option.slotDeliveryTimesSlotsMap?.forEach { (date, slots) ->
                    slots?.forEach { slot ->
                        val map = if (slot.isActive) availableSlots else unavailableSlots
                        if (!map.containsKey(date)) {
                            map[date] = arrayListOf()
                        }
                        // A missing interval is stored as an empty string, so it still counts
                        // toward the totals below.
                        map[date]?.add(slot.timeInterval.orEmpty())
                    }
                }
            }
            // Counts are summed across dates. For example, date A with two active slots and one
            // inactive, plus date B with one active, gives an available count of 3 and an
            // unavailable count of 1.
            val availableSlotsCount = availableSlots.values.sumOf { it.size }
            val unavailableSlotsCount = unavailableSlots.values.sumOf { it.size }
            params[MarketParams.AvailableSlots] = availableSlots
            params[MarketParams.UnavailableSlots] = unavailableSlots
            params[MarketParams.AvailableSlotCount] = availableSlotsCount
            params[MarketParams.UnavailableSlotCount] = unavailableSlotsCount
            params[MarketParams.SelectedSlot] = param.mSlottedDeliveryTimeOptionsDTO?.slottedDeliveryTimeText
        }
        param.mSelectedSlotTimeInternal?.let { params[MarketParams.SelectedSlot] = it }
        // Whether the order is slotted depends only on a selected slot id being present, not on
        // the slot maps above.
        params[MarketParams.IsSlottedOrder] = param.selectedSlotId != null
        params[MarketParams.FreeDeliveryBackendStatus] = false
        params[MarketParams.BasketSize] = getCurrentOrderUseCase.currentTotalAmountText()
        params[CommonParams.DeliveryFee] = param.deliveryFee
        params[MarketParams.AmountLeftToFreeDelivery] = param.amountLeftForFreeDelivery
        params[MarketParams.IsNewCheckoutEnabled] = true
        // Tip parameters are added only when tip display data exists; otherwise none of these keys
        // are sent.
        param.tipDisplayBO?.let {
            val gson = Gson()
            params[CommonParams.TipShown] = it.showComponent
            // Only the first preselected amount counts. Its button number is 1-based: with three
            // amounts and the second preselected, the button is 2. indexOf returns the first equal
            // element.
            it.amounts.firstOrNull { amountBO -> amountBO.preSelected }?.let { selectedAmount ->
                params[MarketParams.PreselectedAmount] = selectedAmount.amount
                val preselectedButton = it.amounts.indexOf(selectedAmount) + 1
                params[MarketParams.PreselectedButton] = preselectedButton
            }
            val tipButtons = it.amounts.map { tipButton -> tipButton.amountText }
            // Button labels and tapped buttons are sent as JSON strings, not as lists.
            params[CommonParams.TipButtons] = gson.toJson(tipButtons)
            params[CommonParams.TappedTipButtons] = gson.toJson(param.tappedTipButtons)
            // A missing tipped amount is reported as 0.0, so the key is always present when tips
            // are shown.
            if (param.tippedAmount != null) {
                params[CommonParams.TippedAmount] = param.tippedAmount
            } else {
                params[CommonParams.TippedAmount] = 0.0
            }
        }
        // Sending is not checked here, and the method returns success regardless.
        clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.CheckoutStarted, params)
        return Resource.Success(Unit)
    }

    /**
     * Mutable holder for caller-supplied checkout state. checkoutAmounts is not read by
     * getExecutable. Slot fields default to absent and not available.
     */
    data class Params(
        val tipDisplayBO: CourierTipDisplayBO?,
        val tappedTipButtons: List<String>?,
        val tippedAmount: Double?,
        val checkoutAmounts: ArrayList<CheckoutAmountBO>?,
        var mSlottedDeliveryTimeOptionsDTO: SlottedDeliveryTimeOptionsDTO? = null,
        var isSlotAvailable: Boolean = false,
        var mSelectedSlotTimeInternal: String? = null,
        var selectedSlotId: String? = null,
        var deliveryFee: Double?,
        var amountLeftForFreeDelivery: Double?
    )
}

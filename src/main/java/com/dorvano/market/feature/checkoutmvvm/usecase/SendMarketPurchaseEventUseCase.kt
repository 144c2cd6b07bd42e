/*
 * Builds a purchase analytics parameter map from a merge order plus optional slot data, then sends
 * it as the purchase event of the active service. Slot options, when present, are split into
 * available and unavailable slots keyed by the slot map keys and counted; the selected slot,
 * payment amounts, ids and service type are added after that. Params is mutable, so callers fill
 * the slot and money fields through its setters before execution. Only service ids 3 and 10 send
 * an event; any other id builds the map and drops it, and the result is always a success.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryComponent
import com.dorvano.market.analytics.MarketOrderMapper
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class SendMarketPurchaseEventUseCase @Inject constructor(
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider
) : SingleUseCase<SendMarketPurchaseEventUseCase.Params, Unit>(dispatcher) {

    override suspend fun getExecutable(param: Params): Resource<Unit> {
        val params: HashMap<BaseParams, Any?> = HashMap()
        param.getSlottedDeliveryTimeOptionsDto()?.let {
            val availableSlots: MutableMap<String, MutableList<String>> = HashMap()
            val unavailableSlots: MutableMap<String, MutableList<String>> = HashMap()
            // Only options whose component is one of the two slot-delivery components are read;
            // other components add nothing to either map or count.
            param.getSlottedDeliveryTimeOptionsDto()?.deliveryTimeOptions?.filter { it.componentName == SlottedDeliveryComponent.SLOT_DELIVERY.value || it.componentName == SlottedDeliveryComponent.CORNED_SLOT_DELIVERY.value }
                ?.forEach { infoDTO ->
                    infoDTO.slotDeliveryTimesSlotsMap?.entries?.forEach { slotsMap ->
                        slotsMap.value?.forEach { timesSlotsDTO ->
                            val slots =
                                if (timesSlotsDTO.isActive) availableSlots else unavailableSlots
                            // Creates the list for a key on first use, so slots under the same key
                            // gather into one list.
                            if (slots[slotsMap.key] == null) {
                                slots[slotsMap.key] = ArrayList()
                            }
                            // A null interval still adds an entry, so it counts toward the totals
                            // below.
                            slots[slotsMap.key]?.add(timesSlotsDTO.timeInterval ?: "")
                        }
                    }
                }
            // Counts are summed across keys: key A with two active slots and key B with one active
            // and one inactive slot give 3 available and 1 unavailable.
            val availableSlotsCount = availableSlots.values.sumOf { it.size }
            val unavailableSlotsCount = unavailableSlots.values.sumOf { it.size }
            params[MarketParams.AvailableSlots] = availableSlots
            params[MarketParams.UnavailableSlots] = unavailableSlots
            params[MarketParams.AvailableSlotCount] = availableSlotsCount
            params[MarketParams.UnavailableSlotCount] = unavailableSlotsCount

        }
        param.getSelectedSlotTime()?.let {
            params[MarketParams.SelectedSlot] = it
        }
        // A slotted order is inferred only from a selected slot id being set, independent of the
        // slot options above.
        params[MarketParams.IsSlottedOrder] = param.getSelectedSlotIdValue() != null
        params[MarketParams.IsSlotAvailable] = param.isSlotAvailableValue()
        params[CommonParams.OrderId] = param.getOrderBO().id
        params[CommonParams.BasketId] = param.getOrderBO().basketId ?: ""
        params[CommonParams.GetirMoneyAmount] = param.getGMoneyAmountValue()
        params[CommonParams.MainPaymentMethodAmount] = param.getOrderBO().totalChargedAmount
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        params[MarketParams.IsNewCheckoutEnabled] = true
        // The service id is read again here; 3 and 10 each map to their own purchase call and
        // event service type, and any other id sends nothing.
        when (configurationRepository.getCurrentActiveService()) {
            3 -> {
                clientRepository.getAnalyticsHelper().sendGMorePurchaseEvent(
                    MarketOrderMapper.toOrderModel(
                        param.getOrderBO(),
                        EventServiceType.SERVICE_GETIR_BUYUK,
                        param.getDeliveryFeeAmount()
                    ),
                    params,
                    param.getPromoIdList()
                )
            }

            10 -> {
                clientRepository.getAnalyticsHelper().sendG10PurchaseEvent(
                    MarketOrderMapper.toOrderModel(
                        param.getOrderBO(),
                        EventServiceType.SERVICE_GETIR10,
                        param.getDeliveryFeeAmount()
                    ),
                    params,
                    param.getPromoIdList()
                )
            }
        }
        return Resource.Success(Unit)
    }

    /**
     * The var fields can be changed through the setters after construction, and since this is a
     * data class, changing them also changes its equality and hash code.
     */
    @StabilityInferred(parameters = 0)
    data class Params(
        private val order: GetirMergeOrderBO,
        private var mSlottedDeliveryTimeOptionsDTO: SlottedDeliveryTimeOptionsDTO? = null,
        private var mSelectedSlotTimeInternal: String? = null,
        private val appliedPromoIds: List<String>? = null,
        private var selectedSlotId: String? = null,
        private var gMoneyAmount: Double = 0.0,
        private var isSlotAvailable: Boolean = false,
        private val deliveryFee: Double?
    ) {
        fun getPromoIdList(): List<String>? = appliedPromoIds

        fun getOrderBO(): GetirMergeOrderBO = order

        fun getDeliveryFeeAmount(): Double? = deliveryFee

        fun getSelectedSlotIdValue(): String? = selectedSlotId

        fun setSelectedSlotId(selectedSlotId: String?) {
            this.selectedSlotId = selectedSlotId
        }

        fun isSlotAvailableValue(): Boolean = isSlotAvailable

        fun setSlotAvailable(slotAvailable: Boolean) {
            isSlotAvailable = slotAvailable
        }

        fun getGMoneyAmountValue(): Double = gMoneyAmount

        fun setGMoneyAmount(gMoneyAmount: Double) {
            this.gMoneyAmount = gMoneyAmount
        }

        fun getSelectedSlotTime(): String? = mSelectedSlotTimeInternal

        fun setSelectedSlotTimeInternal(time: String?) {
            mSelectedSlotTimeInternal = time
        }

        fun getSlottedDeliveryTimeOptionsDto(): SlottedDeliveryTimeOptionsDTO? =
            mSlottedDeliveryTimeOptionsDTO

        fun setSlottedDeliveryTimeOptions(dto: SlottedDeliveryTimeOptionsDTO?) {
            mSlottedDeliveryTimeOptionsDTO = dto
        }
    }
}

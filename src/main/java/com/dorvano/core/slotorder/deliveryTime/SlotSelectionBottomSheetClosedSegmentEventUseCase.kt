/*
 * Builds and sends the analytics event fired when the slot selection bottom sheet closes.
 * getExecutable sorts the time intervals of the slotted components into available and unavailable
 * maps keyed by date and counts them. It then adds store, destination address, active service,
 * source, device, order and basket fields and hands the payload to the client's analytics helper.
 * It returns Resource.Success once the event has been sent.
 */
package com.dorvano.core.slotorder.deliveryTime

import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SlotSelectionBottomSheetClosedSegmentEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val storeRepository: StoreRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : SingleUseCase<SlotSelectionBottomSheetClosedSegmentEventUseCase.Params, Unit>(ioDispatcher) {

    override suspend fun getExecutable(params: Params): Resource<Unit> {
        val eventPayload = HashMap<BaseParams, Any?>()
        // Each map links a date to the intervals seen on it, so a date appears in a map only if it
        // has at least one slot of that kind.
        val availableSlots = HashMap<String, MutableList<String>>()
        val unavailableSlots = HashMap<String, MutableList<String>>()
        // Groups the time intervals of slotted components by date, split by availability
        params.deliveryTimeSelectionDialog.deliveryTimeOptions?.filter {
            // Only the two slotted component names pass; a null options list skips grouping
            // entirely, leaving both maps empty and both counts zero.
            it.componentName == SlottedDeliveryComponent.SLOT_DELIVERY.value || it.componentName == SlottedDeliveryComponent.CORNED_SLOT_DELIVERY.value
        }?.forEach { slottedDeliveryTimeInfoDTO ->
            slottedDeliveryTimeInfoDTO.slotDeliveryTimesSlotsMap?.forEach { (date, timeSlotsList) ->
                timeSlotsList?.forEach {
                    // isActive picks the target map: slots active, inactive and active on one date
                    // give available [first, third] and unavailable [second].
                    val slotsMap = if (it.isActive) availableSlots else unavailableSlots
                    val dateKey = date

                    // The first slot seen for a date creates its list, so the add below always has
                    // a target.
                    if (!slotsMap.containsKey(dateKey)) {
                        slotsMap[dateKey] = ArrayList()
                    }

                    // A null interval is recorded as an empty string, so it still counts toward
                    // the totals.
                    slotsMap[dateKey]?.add(it.timeInterval ?: "")
                }
            }
        }
        // The totals are list sizes summed across dates, so the example above gives 2 available
        // and 1 unavailable.
        val availableSlotCount = availableSlots.values.sumOf { it.count() }
        val unavailableSlotCount = unavailableSlots.values.sumOf { it.count() }
        eventPayload[MarketParams.AvailableSlots] = availableSlots
        eventPayload[MarketParams.UnavailableSlots] = unavailableSlots
        eventPayload[MarketParams.AvailableSlotCount] = availableSlotCount
        eventPayload[MarketParams.UnavailableSlotCount] = unavailableSlotCount
        eventPayload[MarketParams.WarehouseId] = storeRepository.getSelectedStoreId().orEmpty()
        // A missing destination address sends empty city and country strings instead of null.
        eventPayload[MarketParams.WarehouseCityId] = addressRepository.getDestinationAddress()?.city.orEmpty()
        eventPayload[MarketParams.WarehouseCountryId] = addressRepository.getDestinationAddress()?.countryCode.orEmpty()
        eventPayload[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        eventPayload[CommonParams.Source] = params.source
        eventPayload[CoreParams.DeviceType] = CommonCons.Android.value
        eventPayload[CommonParams.OrderId] = params.orderId
        eventPayload[CommonParams.BasketId] = params.basketId
        clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.SlotSelectionBottomSheetClosed, eventPayload)
        return Resource.Success(Unit)
    }

    data class Params(
        val deliveryTimeSelectionDialog: SlottedDeliveryTimeOptionsDTO,
        val source: String?,
        val orderId: String,
        val basketId: String,
    )
}

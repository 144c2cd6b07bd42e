/*
 * Builds and sends one analytics event for the opening of the slot selection bottom sheet.
 * getExecutable reads the delivery time options and keeps only the two slotted delivery component
 * kinds. It sorts each slot's time interval into an available or unavailable map under its slot
 * key, then counts both groups. It adds store, destination address, active service and caller
 * params to one map, and sends that map through the client repository's analytics helper. The
 * injected IO dispatcher is handed to SingleUseCase, and the use case returns Success once the
 * event is sent.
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

class SlotSelectionBottomSheetOpenedSegmentEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val storeRepository: StoreRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SingleUseCase<SlotSelectionBottomSheetOpenedSegmentEventUseCase.Params, Unit>(ioDispatcher) {
    override suspend fun getExecutable(params: Params): Resource<Unit> {
        val baseMap = HashMap<BaseParams, Any?>()
        val availableSlots = HashMap<String, ArrayList<String>>()
        val unavailableSlots = HashMap<String, ArrayList<String>>()

        // Options of any other component kind are skipped. A null options list, slot map or entry
        // list adds nothing, so both maps stay empty and both counts are zero.
        params.deliveryTimeSelectionDialog.deliveryTimeOptions
            ?.filter { it.componentName == SlottedDeliveryComponent.SLOT_DELIVERY.value || it.componentName == SlottedDeliveryComponent.CORNED_SLOT_DELIVERY.value }?.map { it.slotDeliveryTimesSlotsMap }?.forEach { slotMap ->
                slotMap?.forEach { (key, entry) ->
                    entry?.forEach { slotTimesDTO ->
                        val hashMap = if (slotTimesDTO.isActive) availableSlots else unavailableSlots
                        // The list for a key is created on first use, so options that share a key
                        // append to one list. Duplicate intervals are kept.
                        if (!hashMap.containsKey(key)) {
                            hashMap[key] = arrayListOf()
                        }

                        // A null interval is still added, as an empty entry, so it still counts
                        // toward the totals.
                        hashMap[key]?.add(slotTimesDTO.timeInterval.orEmpty())
                    }
                }
            }

        // The count is the number of intervals across all keys: key A with 2 inactive intervals
        // and key B with 1 gives 3.
        val unavailableSlotCount = unavailableSlots.map {
            it.value
        }.sumOf { it.size }

        val availableSlotCount = availableSlots.map {
            it.value
        }.sumOf { it.size }

        baseMap[MarketParams.AvailableSlots] = availableSlots
        baseMap[MarketParams.UnavailableSlots] = unavailableSlots
        baseMap[MarketParams.AvailableSlotCount] = availableSlotCount
        baseMap[MarketParams.UnavailableSlotCount] = unavailableSlotCount
        // With no selected store or no destination address, these keys are still sent, holding
        // empty strings.
        baseMap[MarketParams.WarehouseId] = storeRepository.getSelectedStoreId().orEmpty()
        baseMap[MarketParams.WarehouseCityId] = addressRepository.destinationAddress?.city.orEmpty()
        baseMap[MarketParams.WarehouseCountryId] = addressRepository.destinationAddress?.countryCode.orEmpty()
        baseMap[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        baseMap[CommonParams.Source] = params.source
        baseMap[CoreParams.DeviceType] = CommonCons.Android.value
        baseMap[CommonParams.OrderId] = params.orderId
        baseMap[CommonParams.BasketId] = params.basketId

        clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.SlotSelectionBottomSheetOpened, baseMap)

        // Success is returned once the event has been sent; the result carries no data.
        return Resource.Success(Unit)
    }

    /**
     * Caller-supplied inputs. Source may be null and is put into the map as it is.
     */
    data class Params(
        val deliveryTimeSelectionDialog: SlottedDeliveryTimeOptionsDTO,
        val source: String?,
        val orderId: String,
        val basketId: String
    )
}

/*
 * Builds the slotted delivery option request for the checkout screen from stored state and streams
 * its outcome as events. Unlike the change variant, which takes every id from its caller, it reads
 * the destination address and selected store itself and derives the request source from two flags
 * in Params. Repositories are looked up from the active service each time they are used. All reads
 * happen inside callbackFlow, so they run when the flow is collected rather than when
 * getExecutable is called. The flow emits Loading, then one Error, PromptError or Success event,
 * and closes.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.util.SlottedDeliverySourceEnum
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.market.api.model.DeliveryTimeOptions
import com.dorvano.market.domain.model.event.GetSlottedDeliveryOptionEvent
import com.dorvano.market.repository.CheckoutRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetSlottedDeliveryOptionUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetSlottedDeliveryOptionUseCase.Params, GetSlottedDeliveryOptionEvent>(dispatcher) {

    /**
     * Both getters resolve a repository for the current active service on each access.
     */
    private val storeRepository: StoreRepository
        get() = repositoryProvider.getStoreRepository(configurationRepository.getCurrentActiveService())

    private val checkoutRepository: CheckoutRepository
        get() = repositoryProvider.getCheckoutRepository(configurationRepository.getCurrentActiveService())

    data class Params(
        val deliveryTimeOption: DeliveryTimeOptions?,
        val sendSlotRedirectionKey: Boolean,
        val onlySlotNotSelected: Boolean,
    )

    override suspend fun getExecutable(value: Params): Flow<GetSlottedDeliveryOptionEvent> {
        return callbackFlow {
            // A missing address or store yields empty strings instead of nulls, because the
            // request takes non-null ids; the address is read again below for the country code.
            val destinationAddress = addressRepository.getDestinationAddress()
            val addressId = destinationAddress?.id ?: ""
            val warehouseId = storeRepository.getSelectedStoreId() ?: ""
            val countryCode = addressRepository.getDestinationAddress()?.countryCode ?: ""

            // Null when the option, its properties or its slot id is absent; the request receives
            // the value as it is.
            val slotId = value.deliveryTimeOption?.properties?.slotId
            if (slotId != null) {
                CommonScreens.ChangeTimeCheckout.screenName
            } else {
                CommonScreens.Checkout.screenName
            }

            // The combined check must come first. Flags true and true give the slot-not-selected
            // source, and true and false give the no-available-courier source. Any case with
            // sendSlotRedirectionKey false gives the checkout page source, whatever
            // onlySlotNotSelected is.
            val source = when {
                value.sendSlotRedirectionKey && value.onlySlotNotSelected -> SlottedDeliverySourceEnum.MARKET_CHECKOUT_SLOT_NOT_SELECTED_ERROR.value
                value.sendSlotRedirectionKey -> SlottedDeliverySourceEnum.MARKET_CHECKOUT_NO_AVAILABLE_COURIER_ERROR.value
                else -> SlottedDeliverySourceEnum.MARKET_CHECKOUT_PAGE.value
            }

            // Loading is sent only after the address and store reads above have finished.
            trySend(GetSlottedDeliveryOptionEvent.Loading)

            checkoutRepository.selectDeliveryTimeSlot(
                warehouseId = warehouseId,
                addressId = addressId,
                source = source,
                countryCode = countryCode,
                selectedSlotId = slotId,
                getSlottedDeliveryTimeCallback = object : OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback {
                    // Every callback sends a single final event and then closes, as in the change
                    // use case.
                    override fun onError(errorModal: PromptModel?) {
                        trySend(GetSlottedDeliveryOptionEvent.PromptError(errorModal))
                        this@callbackFlow.close()
                    }

                    override fun onError(errorCode: Int) {
                        trySend(GetSlottedDeliveryOptionEvent.Error(errorCode))
                        this@callbackFlow.close()
                    }

                    override fun onDeliveryTimeOptionsReceived(slottedDeliveryTimeOptions: SlottedDeliveryTimeOptionsDTO) {
                        trySend(GetSlottedDeliveryOptionEvent.Success(slottedDeliveryTimeOptions))
                        this@callbackFlow.close()
                    }
                }
            )

            // Holds the producer open until a callback closes it; callbackFlow requires this
            // before its block returns.
            awaitClose()
        }
    }
}

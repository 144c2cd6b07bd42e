/*
 * Wraps the checkout repository's callback-based slot selection call in a cold flow, for a caller
 * that already holds every request value in Params. On collection it emits Loading and starts the
 * repository request. It then waits until one of the three callbacks pushes a single Error,
 * PromptError or Success event and closes the flow. Nothing here reads addresses or stores; every
 * id comes from the caller.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeOptionsDTO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks
import com.dorvano.market.domain.model.event.GetSlottedDeliveryOptionEvent
import com.dorvano.market.repository.CheckoutRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetSlottedDeliveryOptionForChangeUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetSlottedDeliveryOptionForChangeUseCase.Params, GetSlottedDeliveryOptionEvent>(dispatcher) {

    /**
     * Resolved again on every access from the currently active service, so a service switch
     * between calls picks a different repository.
     */
    private val checkoutRepository: CheckoutRepository
        get() = repositoryProvider.getCheckoutRepository(configurationRepository.getCurrentActiveService())

    data class Params(
        val selectedSlotId: String,
        val addressId: String,
        val warehouseId: String,
        val countryCode: String,
        val key: String,
    )

    override suspend fun getExecutable(value: Params): Flow<GetSlottedDeliveryOptionEvent> {
        return callbackFlow {
            trySend(GetSlottedDeliveryOptionEvent.Loading)

            // The caller's key is passed on unchanged as the request source.
            checkoutRepository.selectDeliveryTimeSlot(
                warehouseId = value.warehouseId,
                addressId = value.addressId,
                source = value.key,
                countryCode = value.countryCode,
                selectedSlotId = value.selectedSlotId, // Use the provided slotId
                getSlottedDeliveryTimeCallback = object : OrderRepositoryCallBacks.GetSlottedDeliveryTimeCallback {
                    // Each callback sends one final event and closes the channel, so a collector
                    // sees Loading followed by a single result.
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

            // Keeps the flow open until one of the callbacks closes it; callbackFlow fails if its
            // block returns before the channel is closed.
            awaitClose()
        }
    }
}

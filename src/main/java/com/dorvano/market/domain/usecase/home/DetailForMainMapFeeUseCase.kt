/*
 * Builds a cold flow that emits Loading and then the main-map fee detail for the current
 * destination address and selected store. The order and store repositories are resolved through
 * the provider by the active service on every read, so one use case instance follows service
 * switches. The input is Unit, and the dispatcher is handed to the base class.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.model.event.GetDetailForMainMapFeeEvent
import com.dorvano.market.domain.responseeventhandlers.GetDetailForMainMapFeeEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DetailForMainMapFeeUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, GetDetailForMainMapFeeEvent>(dispatcher) {

    /**
     * Public, unlike the store getter. Each access calls the provider with the current active
     * service and returns whatever repository it gives.
     */
    val marketOrderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(configurationRepository.currentActiveService)

    private val storeRepository: StoreRepository
        get() = marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)

    override suspend fun getExecutable(params: Unit): Flow<GetDetailForMainMapFeeEvent> {
        return flow {
            emit(GetDetailForMainMapFeeEvent.Loading)
            // Address id and store id are read when the flow is collected, not when it is built.
            // If either is missing, an empty string is sent in its place.
            val response = marketOrderRepository.getDetailForMainMapFee(
                addressRepository.destinationAddress?.id.orEmpty(),
                storeRepository.selectedStoreId.orEmpty()
            )
            // The raw response is wrapped by the handler into the event that collectors receive.
            emit(GetDetailForMainMapFeeEventHandler(response))
        }
    }
}

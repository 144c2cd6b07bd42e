/*
 * Emits Loading and then the main-map basket detail for the current destination address and
 * selected store, as a cold flow. The basket and store repositories come from the provider, keyed
 * by the active service at the moment each one is read. The input is Unit: every value the request
 * needs is read from repositories when the flow is collected.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.model.event.GetDetailForMainMapBasketEvent
import com.dorvano.market.domain.responseeventhandlers.GetDetailForMainMapBasketEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DetailForMainMapBasketUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val addressRepository: AddressRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, GetDetailForMainMapBasketEvent>(dispatcher) {

    /**
     * A getter, not a stored field: each read asks the provider again, so a change of active
     * service between calls is picked up.
     */
    private val basketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)

    private val storeRepository: StoreRepository
        get() = marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)

    override suspend fun getExecutable(params: Unit): Flow<GetDetailForMainMapBasketEvent> {
        return flow {
            // Loading goes out before the suspending repository call, so collectors see it first.
            emit(GetDetailForMainMapBasketEvent.Loading)
            // A null destination address or store id becomes an empty string through orEmpty, so
            // the request is still sent rather than skipped.
            val response = basketRepository.getDetailForMainMapBasket(
                addressRepository.destinationAddress?.id.orEmpty(),
                storeRepository.selectedStoreId.orEmpty()
            )
            emit(GetDetailForMainMapBasketEventHandler(response))
        }
    }
}

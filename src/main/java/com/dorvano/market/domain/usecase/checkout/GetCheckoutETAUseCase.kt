/*
 * Requests a checkout ETA from the market order repository, sending the caller's source together
 * with the destination address id, the selected store id and the current merge order's basket id.
 * Repositories are fetched from the provider by the current active service each time and are never
 * held by the use case. Collectors get a loading event, then the event the handler builds from the
 * result.
 */
package com.dorvano.market.domain.usecase.checkout

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.model.event.CheckoutETAEvent
import com.dorvano.market.domain.responseeventhandlers.GetCheckoutETAEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCheckoutETAUseCase @Inject constructor(private val marketRepositoryProvider: MarketRepositoryProvider,
                                                private val configurationRepository: ConfigurationRepository,
                                                private val addressRepository: AddressRepository,
                                                @GetirIoDispatcher dispatcher: CoroutineDispatcher) :
        FlowUseCase<GetCheckoutETAUseCase.Params, CheckoutETAEvent>(dispatcher) {

    /**
     * Each lookup reads currentActiveService at call time, so switching service between runs picks
     * up that service's repositories.
     */
    private fun getBasketRepository(): BasketRepository {
        return marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)
    }

    private fun getMarketOrderRepository(): MarketOrderRepository {
        return marketRepositoryProvider.getMarketOrderRepository(configurationRepository.currentActiveService)
    }

    private fun getStoreRepository(): StoreRepository {
        return marketRepositoryProvider.getStoreRepository(configurationRepository.currentActiveService)
    }

    override suspend fun getExecutable(params: GetCheckoutETAUseCase.Params): Flow<CheckoutETAEvent> = flow {
        // The flow is cold, so these values are read at collection, not when getExecutable runs;
        // any missing value is sent as an empty string, keeping all four keys in the map.
        val source = params.source ?: ""
        val addressId = addressRepository.destinationAddress?.id ?: ""
        val warehouseId = getStoreRepository().selectedStoreId ?: ""
        val basketId = getBasketRepository().currentMergeOrder?.basketId ?: ""
        // This map shadows the params argument, so from here on params means the request body.
        val params = HashMap<String, Any>().apply {
            this["source"] = source
            this["addressId"] = addressId
            this["warehouseId"] = warehouseId
            this["basketId"] = basketId
        }
        emit(CheckoutETAEvent.Loading)
        emit(GetCheckoutETAEventHandler.invoke(getMarketOrderRepository().getCheckoutETA(params)))
    }

    data class Params(val source: String?)

}

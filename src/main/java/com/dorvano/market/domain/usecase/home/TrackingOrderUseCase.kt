/*
 * Tracks an active order by id as a flow run on the IO dispatcher passed to the FlowUseCase base.
 * It emits Loading first, then the event that MarketTrackOrderEventHandler builds from the
 * repository's tracking response. The order repository is resolved on each access from the
 * currently active service.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.TrackOrderEvent
import com.dorvano.market.domain.responseeventhandlers.MarketTrackOrderEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TrackingOrderUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<TrackingOrderUseCase.Params, TrackOrderEvent>(dispatcher) {
    private val marketOrderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(
            configurationRepository.getCurrentActiveService()
        )

    data class Params(
        val id: String,
    )

    override suspend fun getExecutable(params: Params): Flow<TrackOrderEvent> {
        return flow {
            emit(TrackOrderEvent.Loading)
            // Both feature flags are always sent as true alongside the order id in the tracking
            // request.
            val map = hashMapOf<String, Any>(
                Pair("lateDeliveryEnabled", true),
                Pair("batchedOrderEnabled", true)
            )
            // Only one value follows Loading; if the repository call throws, the exception ends
            // the flow after Loading has been emitted.
            emit(
                MarketTrackOrderEventHandler.invoke(
                    marketOrderRepository.getActiveOrdersTracking(params.id, map)
                )
            )
        }
    }
}

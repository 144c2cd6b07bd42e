/*
 * Builds a flow for one order's timeline: it emits a loading event, fetches the timeline from the
 * market order repository picked for the currently active service, and emits the event that
 * MarketGetOrderTimelineEventHandler maps the response to. The injected IO dispatcher is handed to
 * the FlowUseCase base.
 */
package com.dorvano.market.domain.usecase.orderdetail

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.OrderTimelineEvent
import com.dorvano.market.domain.responseeventhandlers.MarketGetOrderTimelineEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetOrderTimelineUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetOrderTimelineUseCase.Params, OrderTimelineEvent>(dispatcher) {

    // Resolved on every access so the currently active service is used
    private val marketOrderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())

    data class Params(val orderId: String)

    override suspend fun getExecutable(params: Params): Flow<OrderTimelineEvent> {
        return flow {
            // Loading goes out before the suspending repository call, so collectors can show
            // progress while the request is in flight.
            emit(OrderTimelineEvent.Loading)
            // Both flags are always sent as true with every timeline request.
            val query = hashMapOf<String, Any>(
                "lateDeliveryEnabled" to true,
                "batchedOrderEnabled" to true
            )
            // The repository getter runs here at collection time, so a service switched after the
            // use case was built is still honoured.
            emit(
                MarketGetOrderTimelineEventHandler.invoke(
                    marketOrderRepository.getOrderTimeline(params.orderId, query)
                )
            )
        }
    }
}

/*
 * Builds a cold flow that reports the active orders of whichever service the configuration marks
 * as current. Each collection first emits a loading event, then asks the order repository chosen
 * for that service for its active orders. It then maps the result through the event handler into
 * one final event. Nothing is cached, so every collection sends a fresh request.
 */
package com.dorvano.market.domain.usecase.home

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.ActiveOrdersEvent
import com.dorvano.market.domain.responseeventhandlers.MarketActiveOrdersEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class ActiveOrdersUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher
    dispatcher: CoroutineDispatcher
): FlowUseCase<Unit, ActiveOrdersEvent>(dispatcher) {

    /**
     * The repository is looked up each time this runs rather than once at construction, so a
     * service switch applies to the next collection.
     */
    private fun getActiveOrderRepository() : MarketOrderRepository
        = marketRepositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())

    override suspend fun getExecutable(params: Unit): Flow<ActiveOrdersEvent> {
        return flow {
            val flags = hashMapOf<String, Any>(
                "lateDeliveryEnabled" to true,
                "batchedOrderEnabled" to true
            )
            // Loading is emitted before the suspending request so collectors can show progress
            // while it runs.
            emit(ActiveOrdersEvent.Loading)
            val resource = getActiveOrderRepository().getActiveOrders(flags)
            // The flow then completes, so a successful collection yields two events: Loading, then
            // the mapped result.
            emit(MarketActiveOrdersEventHandler.invoke(resource))
        }
    }
}

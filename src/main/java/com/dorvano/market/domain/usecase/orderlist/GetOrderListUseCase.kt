/*
 * Loads one page of previous orders as a one-event flow. The page number is the use case's only
 * parameter, the repository is resolved from the active service on each run, and
 * OrderListEventHandler turns the repository response into an OrderListEvent. No loading event is
 * emitted first, so collectors see only the final result.
 */
package com.dorvano.market.domain.usecase.orderlist

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.OrderListEvent
import com.dorvano.market.domain.responseeventhandlers.OrderListEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetOrderListUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Int, OrderListEvent>(ioDispatcher) {

    // Resolved on every access so the currently active service is used
    private val marketOrderRepository: MarketOrderRepository
        get() = repositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())

    /**
     * The page value is passed to the repository unchanged, with no range check here.
     */
    override suspend fun getExecutable(page: Int): Flow<OrderListEvent> {
        return flow {
            emit(
                OrderListEventHandler.invoke(
                    marketOrderRepository.getPreviousOrders(page)
                )
            )
        }
    }
}

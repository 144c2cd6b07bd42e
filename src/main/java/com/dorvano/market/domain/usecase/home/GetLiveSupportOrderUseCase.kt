/*
 * Requests live support for a market order and reports it as a stream of events: first a Loading
 * event, then the repository's response converted by GetLiveSupportEventHandler. The order
 * repository is looked up for whichever service is active at request time.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetLiveSupportEvent
import com.dorvano.market.domain.responseeventhandlers.GetLiveSupportEventHandler
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetLiveSupportOrderUseCase @Inject constructor(
    val marketRepositoryProvider: MarketRepositoryProvider,
    val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetLiveSupportOrderUseCase.Params, GetLiveSupportEvent>(dispatcher) {

    /**
     * A getter rather than a stored field, so the provider is asked again on every access and
     * follows any change of the active service.
     */
    private val getMarketOrderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(
            configurationRepository.getCurrentActiveService()
        )

    /**
     * The flow is cold, so the request is made only when a collector subscribes, and again for
     * each new collector.
     */
    override suspend fun getExecutable(params: Params) = flow<GetLiveSupportEvent> {

        // Options sent along with the live support request
        val flags = hashMapOf<String, Any>(
            Pair("lateDeliveryEnabled", true),
            Pair("batchedOrderEnabled", true),
        )

        // Emitted before the suspending request so collectors receive a progress state while it is
        // in flight.
        emit(GetLiveSupportEvent.Loading)
        emit(
            GetLiveSupportEventHandler.invoke(
                getMarketOrderRepository.getLiveSupport(
                    params.orderId,
                    flags
                )
            )
        )
    }

    /**
     * orderId is passed unchanged to the repository.
     */
    data class Params(val orderId: String)
}

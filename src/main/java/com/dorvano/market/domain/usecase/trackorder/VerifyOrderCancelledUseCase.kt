/*
 * Asks the market order repository to verify an order's cancellation and wraps the resulting event
 * in a success resource; the injected dispatcher is handed to the base use case.
 */
package com.dorvano.market.domain.usecase.trackorder

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.VerifyOrderCancelledEvent
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class VerifyOrderCancelledUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher
    ioDispatcher: CoroutineDispatcher
) : SingleUseCase<VerifyOrderCancelledUseCase.Params, VerifyOrderCancelledEvent>(ioDispatcher) {

    /**
     * A getter with no backing field, so each access asks the provider again for the active
     * service's repository and a service switch applies to the next call.
     */
    private val marketOrderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(configurationRepository.getCurrentActiveService())

    override suspend fun getExecutable(params: Params): Resource.Success<VerifyOrderCancelledEvent> {
        // Always returns Success; nothing here catches repository exceptions.
        return Resource.Success(marketOrderRepository.verifyOrderCancelled(params.orderId, params.cancelledOrderComment))
    }

    /**
     * Both values may be null and reach the repository unchanged.
     */
    data class Params(val cancelledOrderComment: String?, val orderId: String?)
}

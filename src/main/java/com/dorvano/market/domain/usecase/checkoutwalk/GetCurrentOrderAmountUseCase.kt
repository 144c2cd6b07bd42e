/*
 * Emits the discounted total text of the current merge order as a Flow, run on the IO dispatcher
 * handed to the FlowUseCase base. The basket repository is looked up again on every access, so the
 * service active at execution time decides which repository is read.
 */
package com.dorvano.market.domain.usecase.checkoutwalk

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCurrentOrderAmountUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, String?>(ioDispatcher) {
    private val basketRepository: BasketRepository get() = marketRepositoryProvider.getBasketRepository(configurationRepository.getCurrentActiveService())
    override suspend fun getExecutable(params: Unit): Flow<String?> {
        return flow {
            // With no current merge order the flow completes without emitting anything, so
            // collectors get no value at all rather than a null.
            basketRepository
                .getCurrentMergeOrder()?.let { bo ->
                    emit(bo.totalAmountWithBasketDiscountText)
                }
        }
    }
}

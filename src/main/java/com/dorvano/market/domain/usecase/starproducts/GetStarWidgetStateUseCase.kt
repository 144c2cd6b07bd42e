/*
 * Builds a flow of star-promo widget events for one promo id. It emits Loading, then fetches the
 * promo from the basket repository for the currently active service and wraps the response in
 * GetStarWidgetStateEventHandler. Any exception is passed to ignoreException, so a failed fetch
 * ends the flow after Loading with no error event.
 */
package com.dorvano.market.domain.usecase.starproducts

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.basket.response.StarWidgetStateRequest
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent
import com.dorvano.market.domain.responseeventhandlers.GetStarWidgetStateEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.ignoreException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStarWidgetStateUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<StarWidgetStateRequest, GetStarPromoWidgetEvent>(dispatcher) {
    /**
     * The getter resolves the repository again on every access rather than caching it, so a change
     * of currentActiveService is picked up on the next call.
     */
    private val basketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)


    override suspend fun getExecutable(params: StarWidgetStateRequest): Flow<GetStarPromoWidgetEvent> = flow {
        try {
            // Loading is emitted before the fetch, so collectors see it even when getStarPromo
            // throws.
            emit(GetStarPromoWidgetEvent.Loading)
            emit(GetStarWidgetStateEventHandler(basketRepository.getStarPromo(params.promoId)))
        } catch (e: Exception) {
            e.ignoreException()
        }
    }
}

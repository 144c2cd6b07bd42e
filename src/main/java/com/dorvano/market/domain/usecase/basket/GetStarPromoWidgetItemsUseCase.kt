/*
 * Fetches star-deal widget items as a flow of events. It emits Loading, then asks the basket
 * repository for the currently active service for star deals, using the request's coordinates,
 * sort and widget type. The response is turned into an event by GetStarPromoWidgetEventHandler and
 * emitted. An exception thrown while fetching or mapping goes to ignoreException, so the flow can
 * end after Loading with no result event.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.model.basket.response.StarDealsWidgetRequest
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetStarPromoWidgetEvent
import com.dorvano.market.domain.responseeventhandlers.GetStarPromoWidgetEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.zaltario.extensions.ignoreException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetStarPromoWidgetItemsUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    @GetirIoDispatcher
    dispatcher: CoroutineDispatcher
) : FlowUseCase<StarDealsWidgetRequest, GetStarPromoWidgetEvent>(dispatcher) {


    /**
     * The repository is looked up again on each execution, so a change to currentActiveService
     * between calls is picked up.
     */
    private fun resolveBasketRepository(): BasketRepository {
        return marketRepositoryProvider.getBasketRepository(
            configurationRepository.currentActiveService
        )
    }
    
    override suspend fun getExecutable(params: StarDealsWidgetRequest): Flow<GetStarPromoWidgetEvent> = flow {
        try {
            emit(GetStarPromoWidgetEvent.Loading)
            val response = resolveBasketRepository().getStarDeals(
                params.lat,
                params.lon,
                params.sort,
                params.starDealsWidgetType
            )
            emit(GetStarPromoWidgetEventHandler.invoke(response))
        } catch (e: Exception) {
            // The exception is handed to ignoreException instead of being rethrown, so collectors
            // see no error event from this flow.
            ignoreException(e)
        }
    }
}

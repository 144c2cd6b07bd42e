/*
 * Builds a cold flow that, once collected, fetches favorite products for the two promo flags,
 * passes that data through a GetFavoriteProductsEventHandler and emits the handler's single
 * result. The store and basket repositories are not held as fields: each property read asks
 * MarketRepositoryProvider for the repository of configurationRepository.currentActiveService at
 * that moment. So the service active during collection, not during construction, decides where
 * data comes from. The dispatcher is handed to the FlowUseCase base.
 */
package com.dorvano.market.domain.usecase.favoriteproducts

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.domain.worker.MarketOrderWorker
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.domain.model.event.GetFavoriteProductsEvent
import com.dorvano.market.domain.responseeventhandlers.GetFavoriteProductsEventHandler
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.MarketStoreRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class GetFavoriteProductsUseCase @Inject constructor(
    val repositoryProvider: MarketRepositoryProvider,
    val configurationRepository: ConfigurationRepository,
    val marketOrderWorker: MarketOrderWorker,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetFavoriteProductsUseCase.Param, GetFavoriteProductsEvent>(dispatcher) {

    /**
     * Nothing is fetched until the flow is collected. marketStoreRepository is read twice here, so
     * the provider is asked twice, each time with the service active at that read.
     */
    override suspend fun getExecutable(param: Param): Flow<GetFavoriteProductsEvent> =
        flow {
            emit(
                GetFavoriteProductsEventHandler(
                    (marketStoreRepository),
                    marketOrderWorker,
                    basketRepository,
                ).invoke(
                    data = marketStoreRepository.getFavoriteProducts(
                        isPromoBadgeEnabled = param.isPromoBadgeEnabled,
                        isStarDealsEnabled = param.isStarDealsEnabled
                    )
                )
            )
        }

    /**
     * This is recomputed on every access and only read when the handler is built, so it follows
     * whichever service is active at that point.
     */
    private val basketRepository: BasketRepository
        get() = repositoryProvider.getBasketRepository(configurationRepository.currentActiveService)

    /**
     * Unlike basketRepository this getter is public, but it likewise resolves a repository anew on
     * each read rather than caching one.
     */
    val marketStoreRepository: MarketStoreRepository
        get() = repositoryProvider.getMarketStoreRepository(configurationRepository.currentActiveService)

    /**
     * Both flags go unchanged to getFavoriteProducts; the handler never sees them.
     */
    @StabilityInferred(parameters = 1)
    data class Param(
        val isPromoBadgeEnabled: Boolean,
        val isStarDealsEnabled: Boolean,
    )
}

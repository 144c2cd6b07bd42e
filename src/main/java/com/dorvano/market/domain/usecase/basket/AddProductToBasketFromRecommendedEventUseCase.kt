/*
 * Sends one analytics event when a recommended product is added to the basket, building its
 * parameter map on the injected IO dispatcher. The basket and recommendation repositories are
 * looked up from the provider on every access using the currently active service, so the order id,
 * basket id and transaction id come from whichever service is active at call time. Fixed source
 * labels, product fields, position, service type and hero flag are always set. Order, basket,
 * category, subcategory and transaction entries are added only when present. The finished map goes
 * to the client's analytics helper.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.repository.RecommendedProductsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AddProductToBasketFromRecommendedEventUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    @GetirIoDispatcher private val getirIoDispatcher: CoroutineDispatcher
) {
    /**
     * A getter, not a stored field: it is resolved again on each access, so a change of active
     * service between calls picks a different repository.
     */
    private val basketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(configurationRepository.currentActiveService)

    private val recommendedProductsRepository: RecommendedProductsRepository
        get() = marketRepositoryProvider.getRecommendedProductsRepository(configurationRepository.currentActiveService)

    suspend fun sendAddProductToBasketFromRecommendedEvent(
        product: MarketProductBO, hasWideImage: Boolean, position: Int?
    ) {
        withContext(getirIoDispatcher) {
            val analyticsParams: HashMap<BaseParams, Any?> = HashMap<BaseParams, Any?>()
            analyticsParams[MarketParams.AddedFrom] = "basketRecommendation"
            analyticsParams[CommonParams.Source] = "basketRecommendation"
            analyticsParams[MarketParams.FinalSource] = "list"
            analyticsParams[CommonParams.Currency] =
                AnalyticsEngine.getCurrencyCode()
            analyticsParams[CommonParams.ProductId] = product.id
            analyticsParams[CommonParams.ProductName] = product.name
            analyticsParams[CommonParams.ProductPrice] = product.price
            // Position is nullable and is still put in the map as a null value rather than left
            // out.
            analyticsParams[CommonParams.Position] = position
            analyticsParams[CommonParams.ServiceType] =
                configurationRepository.currentActiveService
            analyticsParams[MarketParams.IsHero] = hasWideImage
            // Reports the quantity after this add, for example an orderCount of 2 is sent as 3.
            analyticsParams[CommonParams.ProductQuantity] = product.orderCount + 1

            // The merge order may be null, so its ids are read with safe calls and added only when
            // isPresent accepts them.
            val basketBo = basketRepository.currentMergeOrder
            if (basketBo?.id.isPresent()) {
                analyticsParams[CommonParams.OrderId] = basketBo?.id
            }
            if (basketBo?.basketId.isPresent()) {
                analyticsParams[CommonParams.BasketId] = basketBo?.basketId
            }
            // An empty category or subcategory list leaves its key out of the map entirely.
            if (product.categoryIds != null && product.categoryIds!!.isNotEmpty()) {
                analyticsParams[CommonParams.ProductCategoryId] =
                    product.categoryIds
            }
            if (product.subCategories != null && product.subCategories!!.isNotEmpty()) {
                analyticsParams[CommonParams.ProductSubcategoryId] =
                    product.subCategories
            }
            // The recommendation set title is what gets sent as the transaction id.
            val transactionId = recommendedProductsRepository.getRecommendationSetTitle()
            if (transactionId.isPresent()) {
                analyticsParams[CommonParams.TransactionId] = transactionId
            }
            // Sent once, still inside the IO context, only after every optional entry has been
            // decided.
            clientRepository.analyticsHelper.sendEventWithParams(
                MarketEvents.ProductAddedBasketRecommendation, analyticsParams
            )
        }
    }
}

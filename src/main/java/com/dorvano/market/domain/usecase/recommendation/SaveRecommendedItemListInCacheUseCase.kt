/*
 * Prepares recommendation responses for caching: it replaces each response's products with the
 * store repository's sorted version and then overlays the current basket state on them. The work
 * runs on the injected IO dispatcher. The store repository is resolved from the currently active
 * service each time it is read.
 */
package com.dorvano.market.domain.usecase.recommendation

import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveRecommendedItemListInCacheUseCase @Inject constructor(
    private val repositoryProvider: MarketRepositoryProvider,
    private val configRepository: ConfigurationRepository,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    private val storeRepository: StoreRepository
        get() = repositoryProvider.getStoreRepository(configRepository.currentActiveService)

    suspend fun saveRecommendedItemListInCache(
        recommendationResponseList: List<RecommendationResponse>?,
        productsInBasket: List<MarketProductBO>?,
    ) =
        withContext(dispatcher) {
            // A null response list yields null. Each response is returned as a copy with only its
            // products replaced.
            recommendationResponseList?.map { recommendationResponse ->
                val products = recommendationResponse.products
                val productList =
                    if (!products.isNullOrEmpty()) {
                        // The sort receives a new ArrayList copy of the products. Null or empty
                        // products become an empty list.
                        storeRepository.sortProducts(ArrayList(products))
                    } else {
                        listOf()
                    }
                recommendationResponse.copy(products = applyBasketCounts(productList!!, productsInBasket))
            }
        }

    // Copies the basket state of matching products onto the cached products.
    private fun applyBasketCounts(
        cachedProducts: List<MarketProductBO>,
        productsInBasket: List<MarketProductBO>?,
    ): List<MarketProductBO> {
        if (!productsInBasket.isNullOrEmpty()) {
            for (product in cachedProducts) {
                // Products are matched by id, and the first basket entry with that id wins.
                // Products not found in the basket keep their values.
                productsInBasket.find { it.id == product.id }?.let {
                    product.orderCount = it.orderCount
                    product.countText = it.countText
                    product.productCellAnimated = true
                    product.showUnitCountText = it.showUnitCountText
                }
            }
        }
        // The same list is returned, with its products changed in place.
        return cachedProducts
    }
}

/*
 * Exposes recommended-product state held in the injected in-memory store: the set id reads the
 * session id, the set title reads the search keyword, and the recommendation list is read and
 * replaced directly on the store.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductRecommendationBO
import javax.inject.Inject

class RecommendedProductsRepositoryImpl @Inject constructor(
    private val memoryDataStore: MemoryDataStore
) : RecommendedProductsRepository {

    override fun getRecommendationSetId() = memoryDataStore.sessionId
    override fun getRecommendationSetTitle() = memoryDataStore.searchKeyword
    override fun getRecommendations() = memoryDataStore.productRecommendations
    override fun setRecommendations(productRecommendationList: List<ProductRecommendationBO>) {
        // Replaces the whole stored list instead of merging into it.
        memoryDataStore.productRecommendations = productRecommendationList
    }

    override fun updateCategoriesByProducts(
        recommendedProductsList: ArrayList<MarketProductBO>?
    ) = memoryDataStore.updateCategoriesByProducts(recommendedProductsList)
}

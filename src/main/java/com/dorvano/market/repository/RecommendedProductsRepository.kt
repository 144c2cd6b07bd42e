/*
 * Declares access to the recommendation set held in memory: its id and title, reading and
 * replacing the recommendation list, and updating product categories from a list of recommended
 * products.
 */
package com.dorvano.market.repository

import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductRecommendationBO

interface RecommendedProductsRepository {

    fun getRecommendationSetId(): String?
    fun getRecommendationSetTitle(): String?
    fun getRecommendations(): List<ProductRecommendationBO>
    fun setRecommendations(productRecommendationList: List<ProductRecommendationBO>)
    fun updateCategoriesByProducts(
        recommendedProductsList: ArrayList<MarketProductBO>?
    ): ArrayList<MarketProductBO>
}

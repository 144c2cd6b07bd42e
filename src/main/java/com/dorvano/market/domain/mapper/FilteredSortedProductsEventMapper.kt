/*
 * Summarizes filtered products into a FilteredSortedProductsEventModel: the product count, ids in
 * input order with duplicates kept, and distinct category and subcategory ids, where a null list
 * contributes nothing.
 */
package com.dorvano.market.domain.mapper

import com.dorvano.core.domain.model.business.MarketProductBO
import javax.inject.Inject

class FilteredSortedProductsEventMapper @Inject constructor() {

    /**
     * Example: P1 with categories [c1, c2] and P2 with [c2] and null subcategories give count 2,
     * ids [P1, P2], categories [c1, c2] and subcategories [].
     */
    fun buildEventModel(filteredProducts: List<MarketProductBO>): FilteredSortedProductsEventModel {
        return FilteredSortedProductsEventModel(
            totalProductCount = filteredProducts.productCount(),
            productIds = filteredProducts.productIds(),
            productCategoryIds = filteredProducts.distinctCategoryIds(),
            productSubCategoryIds = filteredProducts.distinctSubCategoryIds()
        )
    }

    private fun List<MarketProductBO>.productCount(): Int =
        size

    private fun List<MarketProductBO>.productIds(): List<String> =
        map { it.id }

    private fun List<MarketProductBO>.distinctCategoryIds(): List<String> =
        flatMap { it.categoryIds.orEmpty() }.distinct()

    private fun List<MarketProductBO>.distinctSubCategoryIds(): List<String> =
        flatMap { it.subCategories.orEmpty() }.distinct()

    data class FilteredSortedProductsEventModel(
        val totalProductCount: Int,
        val productIds: List<String>,
        val productCategoryIds: List<String>,
        val productSubCategoryIds: List<String>
    )
}

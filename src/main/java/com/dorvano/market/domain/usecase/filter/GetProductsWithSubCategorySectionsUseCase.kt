/*
 * Flattens products into a display list in which each section item is followed by the products
 * that belong to it. Products are first indexed under every subcategory id they list. Then each
 * section with a non-empty id is emitted in its given order, followed by the products indexed
 * under that id.
 */
package com.dorvano.market.domain.usecase.filter

import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.core.domain.model.business.MarketProductBO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetProductsWithSubCategorySectionsUseCase @Inject constructor(
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher
) {

    suspend fun getProductsWithSubCategorySections(
        params: Params
    ): List<MarketProductBO> {
        // Runs on the injected default dispatcher and returns a new list, leaving both input lists
        // untouched.
        return withContext(dispatcher) {
            val products = mutableListOf<MarketProductBO>()

            //group products by their subcategories
            val productsMap = mutableMapOf<String, MutableList<MarketProductBO>>()
            // A product that lists several subcategories goes into each matching bucket, so it can
            // appear under more than one section. A product with null subcategories, or with none
            // matching a section, is dropped.
            params.products.forEach { product ->
                product.subCategories?.forEach { subCategory ->
                    productsMap.getOrPut(subCategory) { mutableListOf() }.add(product)
                }
            }

            //add products with their subcategory
            params.sections.filter { it.id.isNotEmpty() }.forEach { section ->
                products.add(section)
                // Keeps the first product for each id within a section, so ids [p1, p2, p1] yield
                // [p1, p2]. A section with no matching products is still added on its own.
                productsMap[section.id].orEmpty().distinctBy { it.id }.forEach { product ->
                    products.add(
                        product
                    )
                }
            }
            return@withContext products
        }
    }

    // region Inner Class
    data class Params(
        val products: List<MarketProductBO>,
        val sections: List<MarketProductBO>
    )
    // endregion
}

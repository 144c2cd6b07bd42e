/*
 * Declares access to stored products by id, category updates for a product list, and reading and
 * writing the stored merge order.
 */
package com.dorvano.market.repository

import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO

interface OrderRepositoryNew {

    fun getProductById(productId: String): MarketProductBO?
    suspend fun updateCategories(productList: List<MarketProductBO>): List<MarketProductBO>
    suspend fun getMergeOrder(): GetirMergeOrderBO?
    suspend fun setMergeOrder(order: GetirMergeOrderBO?)
    fun getProductMap(): HashMap<String, MarketProductBO>

}

/*
 * Reads and writes product and merge-order state kept in an injected MemoryDataStore, without
 * network calls. Each method reads or assigns a store member directly, so changes show up for any
 * code holding the same store instance.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.MarketProductBO
import javax.inject.Inject

class OrderRepositoryNewImpl @Inject constructor(
    private val memoryDataStore: MemoryDataStore
) : OrderRepositoryNew {

    /**
     * A plain lookup by key, so an unknown id gives null.
     */
    override fun getProductById(productId: String): MarketProductBO? {
        return memoryDataStore.productsById[productId]
    }

    /**
     * Passes a new ArrayList built from the given list rather than the caller's list object
     * itself.
     */
    override suspend fun updateCategories(productList: List<MarketProductBO>) =
        memoryDataStore.updateCategoriesByProducts(ArrayList(productList))

    override suspend fun getMergeOrder(): GetirMergeOrderBO? = memoryDataStore.mergeOrder

    override suspend fun setMergeOrder(order: GetirMergeOrderBO?) {
        memoryDataStore.mergeOrder = order
    }

    override fun getProductMap(): HashMap<String, MarketProductBO> {
        return memoryDataStore.productsById
    }
}

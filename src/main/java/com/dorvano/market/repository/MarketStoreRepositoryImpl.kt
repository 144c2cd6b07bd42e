/*
 * Mediates market product data between an in-memory store and a remote store data source. Lookups
 * and single-product updates go straight to the memory store. Network calls are turned into
 * results: the reorder stock check becomes a ReorderEvent, favorites become a Resource, and
 * product config becomes a map that is empty on failure. setProducts merges incoming products into
 * cached instances before handing the list to the memory store.
 */
package com.dorvano.market.repository

import com.dorvano.common.api.datastore.MemoryDataStore
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.request.ClientRequest
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductConfigBO
import com.dorvano.core.domain.model.business.ReorderBO
import com.dorvano.market.api.model.FavoriteProductsResponse
import com.dorvano.market.api.util.safeApiCall
import com.dorvano.market.data.remote.datasource.StoreRemoteDataSource
import com.dorvano.market.domain.base.toNetworkPromptModel
import com.dorvano.market.domain.model.event.ReorderEvent

class MarketStoreRepositoryImpl(
    private val storeRemoteDataSource: StoreRemoteDataSource,
    private val memoryDataStore: MemoryDataStore
) : MarketStoreRepository {

    override fun getStoreId(): String? = memoryDataStore.mergeStore?.id

    override fun addProduct(product: MarketProductBO) {
        memoryDataStore.updateProduct(product)
    }

    override fun getProduct(productId: String?): MarketProductBO? {
        return memoryDataStore.productsById[productId]
    }

    override suspend fun reorderProducts(
        request: ClientRequest,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        products: List<MarketProductBO>,
        storeId: String?,
        addressId: String?
    ): ReorderEvent {
        // Each safeApiCall outcome maps to one ReorderEvent, and a Failure passes on only its
        // error code.
        return when (val r = safeApiCall {
            storeRemoteDataSource.checkMultipleProductStock(request, isPromoBadgeEnabled, isStarDealsEnabled, products, storeId, addressId)
        }) {
            is Resource.Success -> {
                val body = r.data
                val prompt = body.result?.toNetworkPromptModel()
                // Any code other than 0 counts as an error, and so does a missing result: a null
                // prompt makes prompt?.code null, which is not 0, so PromptError(null) is
                // returned.
                if (prompt?.code != 0) {
                    ReorderEvent.PromptError(prompt)
                } else {
                    val data = body.data
                    // Products are built fresh from the response, and a null id makes
                    // requireNotNull throw IllegalArgumentException outside safeApiCall, so it
                    // propagates to the caller.
                    val mapped = data?.products?.map { e ->
                        MarketProductBO(requireNotNull(e.id) { "Product ID cannot be null" }).apply {
                            // Missing quantities default to 0 and a missing countText to an empty
                            // string. The fields below are only set when present, otherwise they
                            // keep the MarketProductBO defaults.
                            requestedQuantity = e.requestedQuantity?.toInt() ?: 0
                            availableQuantity = e.availableQuantity?.toInt() ?: 0
                            countText = e.countText ?: ""
                            e.inBasketQuantity?.let { inBasketQuantity = it }
                            e.price?.let { price = it }
                            e.totalStruckPriceText?.let { totalStruckPriceText = it }
                            e.struckPriceText?.let { struckPriceText = it }
                            e.totalPriceText?.let { totalPriceText = it }
                            e.priceText?.let { priceText = it }
                            e.badgeInfo?.let { badgeInfo = it }
                        }
                    } ?: emptyList()
                    // A response without data still yields Success, with null totals and an empty
                    // product list.
                    ReorderEvent.Success(
                        ReorderBO(
                            data?.totalAmount,
                            data?.totalAmountText,
                            mapped
                        )
                    )
                }
            }

            is Resource.Failure -> ReorderEvent.Error(r.error.code)
            is Resource.Loading -> ReorderEvent.Loading
        }
    }

    override suspend fun getFavoriteProducts(isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean):
            Resource<BaseResponse<FavoriteProductsResponse>> {
        return storeRemoteDataSource.getFavoriteProducts(isPromoBadgeEnabled, isStarDealsEnabled).toResource()
    }

    override suspend fun getProductConfig(): Map<String, ProductConfigBO> {
        return try {
            val response = storeRemoteDataSource.getProductConfig()
            // A non-successful HTTP response is treated like an empty body, so it ends in an empty
            // map, the same as a thrown exception.
            val body = if (response.isSuccessful) response.body() else null

            return body?.data?.entries?.associate { (key, value) -> key to value } ?: emptyMap()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    override fun getProductMap(): HashMap<String, MarketProductBO> = memoryDataStore.productsById

    override fun setProducts(products: ArrayList<MarketProductBO>?) {
        products?.let { list ->
            // Swap in the cached instance, refreshed with the new favorite and category data
            list.forEachIndexed { i, fresh ->
                val old = memoryDataStore.productsById[fresh.id]
                // Products not yet cached are kept as given.
                if (old != null) {
                    old.isFavorite = fresh.isFavorite
                    old.categoryIds = fresh.categoryIds
                    old.subCategories = fresh.subCategories
                    old.weightInfo = fresh.weightInfo
                    old.showUnitCountText = fresh.showUnitCountText
                    // The caller's list is changed in place. For example, if fresh product "A" is
                    // cached, slot i now holds the cached A object carrying the fresh favorite,
                    // category, weight and unit-text values.
                    list[i] = old
                }
            }
            // The whole merged list, cached and new entries alike, goes to the memory store.
            memoryDataStore.addProducts(list)
        }
    }
}

/*
 * Declares the market store contract: a set of products that can be added, looked up by id, read
 * as a map or replaced as a list, plus suspending calls for reorder, favorite products and product
 * configuration. The product accessors are synchronous, while reorder and favorites also take
 * promo-badge and star-deal flags.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.request.ClientRequest
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductConfigBO
import com.dorvano.market.api.model.FavoriteProductsResponse
import com.dorvano.market.domain.model.event.ReorderEvent

interface MarketStoreRepository {
    fun getStoreId(): String?
    fun addProduct(product: MarketProductBO)
    /**
     * Both the id and the result are nullable, so lookups must handle a missing product.
     */
    fun getProduct(productId: String?): MarketProductBO?
    suspend fun reorderProducts(
        productsAvailabilityRequest: ClientRequest,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        products: List<MarketProductBO>,
        addressId: String?,
        warehouseId: String?
    ): ReorderEvent

    suspend fun getFavoriteProducts(
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean
    ): Resource<BaseResponse<FavoriteProductsResponse>>

    suspend fun getProductConfig(): Map<String, ProductConfigBO>?

    fun getProductMap(): HashMap<String, MarketProductBO>?
    fun setProducts(products: java.util.ArrayList<MarketProductBO>?)
}

/*
 * Declares the contract for adding recommended products: selected and non-selected lists, a
 * complete list that the implementation uses only to look up each product's position, and
 * warehouse and address ids.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.AddProductsResponseModel

interface RecommendationAddProductsRepository {
    suspend fun addRecommendationProducts(
        selectedProducts: List<MarketProductBO>,
        nonSelectedProducts: List<MarketProductBO>,
        completeProductList: List<MarketProductBO>,
        warehouseId: String,
        addressId: String
    ): Resource<BaseResponse<AddProductsResponseModel>>

}

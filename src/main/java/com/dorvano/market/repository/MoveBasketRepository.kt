/*
 * Declares how products are moved to a warehouse and address, returning the add-products response
 * wrapped in a Resource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.AddProductsResponseModel

interface MoveBasketRepository {
    suspend fun moveBasket(
        products: List<MarketProductBO>,
        warehouseId: String,
        addressId: String
    ): Resource<BaseResponse<AddProductsResponseModel>>
}

/*
 * Sends a basket move request to the remote data source for a given warehouse and address. Each
 * product is cut down to its id and order count before sending, and the raw response is wrapped
 * with toResource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.AddProductsResponseModel
import com.dorvano.market.data.remote.datasource.basketdiff.MoveBasketDataSource
import com.dorvano.market.data.remote.datasource.basketdiff.MoveBasketProduct
import javax.inject.Inject

class MoveBasketRepositoryImpl @Inject constructor(private val moveBasketDataSource: MoveBasketDataSource) :
    MoveBasketRepository {
    override suspend fun moveBasket(
        products: List<MarketProductBO>,
        warehouseId: String,
        addressId: String
    ): Resource<BaseResponse<AddProductsResponseModel>> {
        // Only id and orderCount survive the mapping, with orderCount sent as amount. For example,
        // two products with order counts 3 and 1 produce two MoveBasketProduct entries with
        // amounts 3 and 1.
        return moveBasketDataSource.moveBasket(
            products = products.map { MoveBasketProduct(amount = it.orderCount, id = it.id) },
            warehouseId = warehouseId,
            addressId = addressId
        ).toResource()
    }

}

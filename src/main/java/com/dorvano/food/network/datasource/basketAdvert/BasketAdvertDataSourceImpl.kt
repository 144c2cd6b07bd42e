/*
 * Implements the basket advert source: it calls the REST data store with the order id and lets
 * handleCall turn that suspended call into the Resource result callers receive.
 */
package com.dorvano.food.network.datasource.basketAdvert

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertResponseModel
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class BasketAdvertDataSourceImpl @Inject constructor(
    private val api: GetirFoodRestAPIDataStore):BasketAdvertDataSource {

    override suspend fun getBasketAdvert(orderId: String): Resource<GetFoodBasketAdvertResponseModel> {
        return handleCall {
            api.getBasketAdvert(orderId)
        }
    }
}

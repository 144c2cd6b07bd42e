/*
 * Fulfils the basket advert contract by forwarding the order id to BasketAdvertDataSource and
 * returning its Resource as is. Nothing is cached or transformed here.
 */
package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.network.datasource.basketAdvert.BasketAdvertDataSource
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertResponseModel
import javax.inject.Inject

class GetirBasketAdvertRepositoryImpl @Inject constructor(
    private val remoteDataSource: BasketAdvertDataSource
) : GetirBasketAdvertRepository {

    override suspend fun getBasketAdvert(orderId: String): Resource<GetFoodBasketAdvertResponseModel> {
        return remoteDataSource.getBasketAdvert(orderId)
    }
}

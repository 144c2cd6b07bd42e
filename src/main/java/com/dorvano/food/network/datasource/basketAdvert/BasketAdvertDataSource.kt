/*
 * Declares the contract for fetching a basket advert for an order, returned wrapped in a Resource.
 */
package com.dorvano.food.network.datasource.basketAdvert

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertResponseModel

interface BasketAdvertDataSource {
    suspend fun getBasketAdvert(orderId: String): Resource<GetFoodBasketAdvertResponseModel>
}

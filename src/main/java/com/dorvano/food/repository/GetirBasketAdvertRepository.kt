/*
 * Declares how the basket advert tied to a given order id is fetched, returned as a Resource.
 */
package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertResponseModel

interface GetirBasketAdvertRepository {

    suspend fun getBasketAdvert(orderId: String): Resource<GetFoodBasketAdvertResponseModel>
}

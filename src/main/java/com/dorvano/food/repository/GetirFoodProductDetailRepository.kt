/*
 * Declares two suspend lookups for a single food product's detail. One finds it by chain product
 * and chain restaurant, with optional location and address; the other uses a restaurant product
 * id. Both return a Resource-wrapped GetRestaurantFoodProductResponseModel.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel

interface GetirFoodProductDetailRepository {
    suspend fun getChainProductDetail(
        chainProductId: String?,
        chainRestaurant: String?,
        latLon: LatLon?,
        addressId: String?
    ): Resource<GetRestaurantFoodProductResponseModel>

    suspend fun getRestaurantProductDetail(foodProductId: String?): Resource<GetRestaurantFoodProductResponseModel>
}

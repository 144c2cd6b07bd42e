/*
 * Declares two ways to load a product detail response: a chain product narrowed by optional
 * restaurant, location and address filters, or a single restaurant product by id.
 */
package com.dorvano.food.network.datasource.productdetail

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel

interface ProductDetailDataSource {
    suspend fun getChainProduct(
        chainProductId: String?,
        chainRestaurant: String?,
        latLon: LatLon?,
        addressId: String?
    ): Resource<GetRestaurantFoodProductResponseModel>

    suspend fun getRestaurantProductDetail(foodProductId: String?): Resource<GetRestaurantFoodProductResponseModel>
}

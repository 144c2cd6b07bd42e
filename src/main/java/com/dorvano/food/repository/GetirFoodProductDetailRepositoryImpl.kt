/*
 * Implements GetirFoodProductDetailRepository by passing each request unchanged to the injected
 * ProductDetailDataSource, its only dependency.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.network.datasource.productdetail.ProductDetailDataSource
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel

import javax.inject.Inject

class GetirFoodProductDetailRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProductDetailDataSource
) : GetirFoodProductDetailRepository {
    override suspend fun getChainProductDetail(
        chainProductId: String?,
        chainRestaurant: String?,
        latLon: LatLon?,
        addressId: String?
    ): Resource<GetRestaurantFoodProductResponseModel> {
        // All four chain arguments may be null and go to getChainProduct in the same order, so no
        // input is checked or defaulted here.
        return remoteDataSource.getChainProduct(
            chainProductId,
            chainRestaurant,
            latLon,
            addressId
        )
    }

    override suspend fun getRestaurantProductDetail(foodProductId: String?): Resource<GetRestaurantFoodProductResponseModel> {
        return remoteDataSource.getRestaurantProductDetail(foodProductId)
    }
}

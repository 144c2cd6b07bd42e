/*
 * Forwards recommendation requests for a food order id directly to the injected remote data source
 * and returns its Resource unchanged, with no caching or local lookups.
 */
package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.network.datasource.productRecommendations.ProductRecommendationsDataSource
import com.dorvano.getirfood.api.model.GetRecommendationResponseModel

import javax.inject.Inject

class GetirProductRecommendationsRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProductRecommendationsDataSource
) : GetirProductRecommendationsRepository {

    override suspend fun getProductRecommendations(foodOrderId: String): Resource<out GetRecommendationResponseModel> {
        return remoteDataSource.getProductRecommendations(foodOrderId)
    }
}

/*
 * Declares the suspending call that fetches recommendations for a food order, returned wrapped in
 * Resource.
 */
package com.dorvano.food.network.datasource.productRecommendations

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRecommendationResponseModel

interface ProductRecommendationsDataSource {
    suspend fun getProductRecommendations(foodOrderId: String): Resource<GetRecommendationResponseModel>
}

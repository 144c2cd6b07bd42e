/*
 * Contract for fetching product recommendations tied to a food order id, returned as a Resource.
 */
package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRecommendationResponseModel

interface GetirProductRecommendationsRepository {
    suspend fun getProductRecommendations(foodOrderId: String): Resource<out GetRecommendationResponseModel>
}

package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRecommendationResponseModel

interface GetirProductRecommendationsRepository {
    /**
     * Nullable result: callers must handle both a null and a failed Resource.
     */
    suspend fun getProductRecommendations(foodOrderId: String): Resource<out GetRecommendationResponseModel>?
}

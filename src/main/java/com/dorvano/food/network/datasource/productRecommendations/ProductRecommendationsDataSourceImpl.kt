/*
 * Forwards the order id to the injected REST data store to fetch recommendations.
 */
package com.dorvano.food.network.datasource.productRecommendations

import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.util.handleCall

import javax.inject.Inject

class ProductRecommendationsDataSourceImpl @Inject constructor(
    private val api: GetirFoodRestAPIDataStore
) : ProductRecommendationsDataSource {
    /**
     * The return type is inferred from handleCall and must match the interface's Resource type.
     */
    override suspend fun getProductRecommendations(foodOrderId: String) =
        handleCall { api.getProductRecommendations(foodOrderId) }
}

/*
 * Fulfils the recommended-restaurant contract by forwarding the coordinates and optional address
 * id to the injected REST API store, with handleCall turning that single call into the returned
 * Resource.
 */
package com.dorvano.food.network.datasource.recommendedRestaurants

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class RecommendedRestaurantsDataSourceImpl @Inject constructor(
    private val api: GetirFoodRestAPIDataStore
) : RecommendedRestaurantsDataSource {
    override suspend fun getRecommendedRestaurants(
        latitude: Double,
        longitude: Double,
        selectedAddressId: String?
    ): Resource<GetRestaurantDashboardResponseModel> =
        handleCall {
            // Arguments go through in the same order and unmodified, including a null address id.
            api.getRecommendedRestaurants(latitude, longitude, selectedAddressId)
        }
}

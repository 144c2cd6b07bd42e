/*
 * Contract for loading recommended restaurants for a location, with the dashboard response wrapped
 * in a Resource.
 */
package com.dorvano.food.network.datasource.recommendedRestaurants

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel

interface RecommendedRestaurantsDataSource {
    /**
     * selectedAddressId is nullable, so callers may leave out a saved address.
     */
    suspend fun getRecommendedRestaurants(
        latitude: Double,
        longitude: Double,
        selectedAddressId: String?
    ): Resource<GetRestaurantDashboardResponseModel>
}

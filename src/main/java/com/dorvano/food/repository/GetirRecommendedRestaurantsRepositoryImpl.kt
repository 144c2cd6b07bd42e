/*
 * Hands recommended-restaurant requests to the remote data source, splitting the LatLon into
 * separate latitude and longitude arguments. The selected address id passes through unchanged,
 * even when it is null.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.network.datasource.recommendedRestaurants.RecommendedRestaurantsDataSource
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel

import javax.inject.Inject

class GetirRecommendedRestaurantsRepositoryImpl @Inject constructor(
    private val remoteDataSource: RecommendedRestaurantsDataSource
) : GetirRecommendedRestaurantsRepository {

    override suspend fun getRecommendedRestaurants(
        clientLocation: LatLon,
        selectedAddressId: String?,
    ): Resource<out GetRestaurantDashboardResponseModel> {
        return remoteDataSource.getRecommendedRestaurants(
            clientLocation.latitude,
            clientLocation.longitude,
            selectedAddressId
        )
    }
}

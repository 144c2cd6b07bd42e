/*
 * Contract for fetching recommended restaurants for a required client location and an optional
 * selected address id.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel

interface GetirRecommendedRestaurantsRepository {

    suspend fun getRecommendedRestaurants(
        clientLocation: LatLon,
        selectedAddressId: String?,
    ): Resource<out GetRestaurantDashboardResponseModel>
}

/*
 * Declares how the favourite restaurants list is fetched. Both the coordinate pair and the address
 * id are optional, and the result arrives as a Resource.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFavoritesResponseModel

interface GetirFoodFavoriteRestaurantRepository {

    suspend fun getFavoriteRestaurants(
        latitudeLongitude: LatLon?,
        addressId: String?
    ): Resource<GetFavoritesResponseModel>
}

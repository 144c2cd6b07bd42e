/*
 * Declares the suspend calls for loading favourite restaurants by an optional location and
 * address, and for adding or removing one restaurant by id. Each call returns its response wrapped
 * in a Resource.
 */
package com.dorvano.food.network.datasource.favoriteRestaurant

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFavoritesResponseModel

interface FavoriteRestaurantDataSource {
    /**
     * Both the location and addressId may be null. This contract leaves it to the implementation
     * to decide what goes out in their place.
     */
    suspend fun getFavorites(
        latitudeLongitude: LatLon?, addressId: String?
    ): Resource<GetFavoritesResponseModel>

    suspend fun favoriteRestaurant(
        restaurantId: String
    ): Resource<BaseResponseModel>

    suspend fun unFavoriteRestaurant(
        restaurantId: String
    ): Resource<BaseResponseModel>
}

/*
 * Fetches favorite restaurants for an optional coordinate and address id by delegating straight to
 * the injected remote data source and returning its Resource unchanged.
 */
package com.dorvano.getirfood.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.network.datasource.favoriteRestaurant.FavoriteRestaurantDataSource
import com.dorvano.food.repository.GetirFoodFavoriteRestaurantRepository
import com.dorvano.getirfood.api.model.GetFavoritesResponseModel
import javax.inject.Inject

class GetirFoodFavoriteRestaurantRepositoryImpl @Inject constructor(
    private val remoteDataSource: FavoriteRestaurantDataSource
):GetirFoodFavoriteRestaurantRepository {
    override suspend fun getFavoriteRestaurants(
        latitudeLongitude: LatLon?,
        addressId: String?
    ): Resource<GetFavoritesResponseModel> {
        // Passes both nullable arguments through as given, with no caching, mapping or null checks
        // here.
        return remoteDataSource.getFavorites(latitudeLongitude,addressId)
    }
}

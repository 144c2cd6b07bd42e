/*
 * Implements the favourite-restaurant contract by forwarding each call to the injected api. Each
 * api call is passed as a block to handleCall, whose result becomes the method's Resource return
 * value. The class keeps no state of its own, so its calls need no fixed order.
 */
package com.dorvano.food.network.datasource.favoriteRestaurant

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class FavoriteRestaurantDataSourceImpl @Inject constructor(private val api: GetirFoodRestAPIDataStore) :
    FavoriteRestaurantDataSource {

    // A missing location is sent as 0.0, 0.0
    override suspend fun getFavorites(latitudeLongitude: LatLon?, addressId: String?) = handleCall {
        // addressId is forwarded as given, including null, while latitude and longitude fall back
        // to zero one by one.
        api.getFavorites(latitudeLongitude?.latitude ?: 0.0, latitudeLongitude?.longitude ?: 0.0, addressId)
    }

    override suspend fun favoriteRestaurant(restaurantId: String) = handleCall {
        api.favoriteRestaurant(restaurantId)
    }

    override suspend fun unFavoriteRestaurant(restaurantId: String) = handleCall {
        api.unFavoriteRestaurant(restaurantId)
    }
}

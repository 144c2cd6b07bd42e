/*
 * Implements the shared food operations as thin wrappers over the injected REST data store. Each
 * method makes exactly one REST call inside handleCall, so the caller receives a Resource. No
 * state is kept between calls, and the methods can be called in any order.
 */
package com.dorvano.food.network.datasource.common

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SpecialOffersResponseModel
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class FoodCommonDataSourceImpl @Inject constructor(val restApi: GetirFoodRestAPIDataStore) : FoodCommonDataSource {

    override suspend fun getSpecialOffers(addressId: String?, lat: Double?, lon: Double?, specialOffersVersion: Int)
            : Resource<SpecialOffersResponseModel> {
        // The REST method takes the coordinates before addressId, so the arguments are reordered
        // relative to this method's own parameter list.
        return handleCall { restApi.specialOffers(lat, lon, addressId, specialOffersVersion) }
    }

    override suspend fun changeViewType(viewType: Int) : Resource<out UpdateDashboardDisplayTypeResponseModel> {
        // The view type is sent as a one-entry map under the key displayType, for example
        // {displayType=2} when viewType is 2.
        val map = HashMap<String, Any?>()
        map["displayType"] = viewType
        return handleCall { restApi.updateSelectedViewType(map) }
    }


    /**
     * No favorite state is kept locally; the returned Resource reflects only this single REST
     * call.
     */
    override suspend fun favoriteRestaurant(restaurantId: String): Resource<out BaseResponseModel>{
        return handleCall { restApi.favoriteRestaurant(restaurantId) }
    }

    override suspend fun unFavoriteRestaurant(restaurantId: String): Resource<out BaseResponseModel> {
        return handleCall { restApi.unFavoriteRestaurant(restaurantId) }
    }

}

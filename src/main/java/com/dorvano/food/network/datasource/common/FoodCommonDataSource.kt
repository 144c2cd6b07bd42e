/*
 * Declares the shared food network operations: fetching special offers, changing the dashboard
 * display type, and favoriting or unfavoriting a restaurant, each returning a Resource.
 */
package com.dorvano.food.network.datasource.common

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SpecialOffersResponseModel
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel

interface FoodCommonDataSource {
    /**
     * The address id and both coordinates may be null, but specialOffersVersion is always
     * required.
     */
    suspend fun getSpecialOffers(addressId: String?, lat: Double?, lon: Double?, specialOffersVersion: Int): Resource<SpecialOffersResponseModel>
    suspend fun changeViewType(viewType: Int): Resource<out UpdateDashboardDisplayTypeResponseModel>
    /**
     * Favoriting and unfavoriting are separate calls, each keyed only by the restaurant id.
     */
    suspend fun favoriteRestaurant(restaurantId: String): Resource<out BaseResponseModel>
    suspend fun unFavoriteRestaurant(restaurantId: String): Resource<out BaseResponseModel>
}

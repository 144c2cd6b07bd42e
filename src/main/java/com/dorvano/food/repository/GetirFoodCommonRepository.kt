/*
 * Groups the food feature's shared operations behind one interface. Remote calls cover special
 * offers, the dashboard view type, and favouriting or unfavouriting restaurants, and they return
 * Resource. Local calls store and read start and last-checked timestamps, cached JSON and cached
 * filters, and they return plain values or nothing. Timestamps written by saveStartTime and
 * clearLocalData are read back through getCachedTimestamp and getLocalTimestamp.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SpecialOffersResponseModel
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel

interface GetirFoodCommonRepository {

    suspend fun getSpecialOffers(
        addressId: String?,
        lat: Double?,
        lon: Double?,
        specialOffersVersion: Int
    ): Resource<SpecialOffersResponseModel>

    suspend fun updateDashboardDisplayType(viewType: Int): Resource<UpdateDashboardDisplayTypeResponseModel>

    suspend fun saveStartTime(startTime: Long)

    suspend fun clearLocalData()

    suspend fun getLocalTimestamp(): Long

    suspend fun clearFoodCache()

    suspend fun favoriteRestaurant(restaurantId: String): Resource<BaseResponseModel>

    suspend fun cacheRestaurantJson(modelToJson: String)

    suspend fun getCachedTimestamp(): Long

    suspend fun cacheBasketJson(modelToJson: String)

    suspend fun cacheMenuJson(modelToJson: String)

    suspend fun clearCachedData()

    suspend fun getCachedFilters(filterString: String?): String?

    suspend fun unFavoriteRestaurant(restaurantId: String): Resource<BaseResponseModel>
}

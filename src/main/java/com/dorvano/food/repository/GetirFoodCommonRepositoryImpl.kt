/*
 * Routes food data calls to one of two injected sources, with no logic of its own. Special offers,
 * the dashboard display type and favorite toggles go to the remote common data source, and its
 * Resource comes back unchanged. Timestamps and a cached filter-model JSON string go to the local
 * data source. This class stores nothing itself.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.food.data.local.datasource.FoodLocalDataSource
import com.dorvano.food.network.datasource.common.FoodCommonDataSource
import com.dorvano.getirfood.api.model.SpecialOffersResponseModel
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel
import javax.inject.Inject

/**
 * Both sources are supplied by injection, so this class never creates them.
 */
class GetirFoodCommonRepositoryImpl @Inject constructor(
    private val remoteDataSource: FoodCommonDataSource,
    private val localDataSource: FoodLocalDataSource
) : GetirFoodCommonRepository {

    override suspend fun getSpecialOffers(
        addressId: String?,
        lat: Double?,
        lon: Double?,
        specialOffersVersion: Int
    ): Resource<SpecialOffersResponseModel> {
        // The arguments pass through unchanged, and addressId, lat and lon may each be null here.
        return remoteDataSource.getSpecialOffers(addressId, lat, lon, specialOffersVersion)
    }

    override suspend fun updateDashboardDisplayType(viewType: Int): Resource<UpdateDashboardDisplayTypeResponseModel> {
        return remoteDataSource.changeViewType(viewType)
    }

    /**
     * The value saved here is what getCachedTimestamp later returns, since both use the local
     * start-time entry.
     */
    override suspend fun saveStartTime(startTime: Long) {
        localDataSource.setStartTime(startTime)
    }

    override suspend fun clearLocalData() {
        localDataSource.saveLastCheckedTime()
    }

    /**
     * Reads the last-checked time, a separate value from the start time kept by saveStartTime.
     */
    override suspend fun getLocalTimestamp(): Long {
        return localDataSource.getLastCheckedTime()
    }

    override suspend fun clearFoodCache() {
        localDataSource.clearCachedFilterModel()
    }

    override suspend fun favoriteRestaurant(restaurantId: String): Resource<BaseResponseModel> {
        return remoteDataSource.favoriteRestaurant(restaurantId)
    }

    /**
     * cacheRestaurantJson, cacheBasketJson and cacheMenuJson all write the same cached filter
     * model, each through a different local method.
     */
    override suspend fun cacheRestaurantJson(modelToJson: String) {
        localDataSource.saveFilterModelIfValid(modelToJson)
    }

    override suspend fun getCachedTimestamp(): Long {
        return localDataSource.getStartTime()
    }

    override suspend fun cacheBasketJson(modelToJson: String) {
        localDataSource.cacheFilterModelIfValid(modelToJson)
    }

    override suspend fun cacheMenuJson(modelToJson: String) {
        localDataSource.setCachedFilterModel(modelToJson)
    }

    override suspend fun clearCachedData() {
        localDataSource.clearTimestamps()
    }

    /**
     * Returns the filter model written by the cache methods, which clearFoodCache removes.
     */
    override suspend fun getCachedFilters(filterString: String?): String? {
        return localDataSource.getCachedFilterModel()
    }

    override suspend fun unFavoriteRestaurant(restaurantId: String): Resource<BaseResponseModel> {
        return remoteDataSource.unFavoriteRestaurant(restaurantId)
    }
}

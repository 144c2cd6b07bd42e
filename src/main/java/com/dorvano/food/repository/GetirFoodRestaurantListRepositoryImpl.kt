/*
 * Passes restaurant-list requests straight through to the injected remote data source and adds no
 * caching, mapping or local state. Each call's Resource, including any error it carries, is
 * exactly what the data source returns.
 */
package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.food.network.datasource.restaurantlist.RestaurantListDataSource
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel
import com.dorvano.getirfood.domain.model.business.FilterQuery

import javax.inject.Inject

class GetirFoodRestaurantListRepositoryImpl @Inject constructor(private val remoteDataSource: RestaurantListDataSource) : GetirFoodRestaurantListRepository {

    override suspend fun getFilteredRestaurantListFromDeeplink(foodDeepLinkId: String?): Resource<GetFilteredRestaurantByDeeplinkResponseModel> {
        // A null deep-link id is forwarded as is, and the data source decides what happens with
        // it.
        return remoteDataSource.getFilteredRestaurantListFromDeeplink(foodDeepLinkId)
    }

    override suspend fun getRestaurantListWithFilterQuery(filterQuery: FilterQuery?): Resource<GetRestaurantsSearchAndFilterResponseModel> {
        return remoteDataSource.getRestaurantListWithFilterQuery(filterQuery)
    }
}

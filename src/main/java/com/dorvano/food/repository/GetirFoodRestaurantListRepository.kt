/*
 * Contract for loading restaurant lists from the remote service, either by a deep-link identifier
 * or by a filter query; each result comes wrapped in a Resource.
 */
package com.dorvano.food.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel
import com.dorvano.getirfood.domain.model.business.FilterQuery

interface GetirFoodRestaurantListRepository {
    suspend fun getFilteredRestaurantListFromDeeplink(foodDeepLinkId: String?): Resource<GetFilteredRestaurantByDeeplinkResponseModel>
    suspend fun getRestaurantListWithFilterQuery(filterQuery: FilterQuery?): Resource<GetRestaurantsSearchAndFilterResponseModel>
}

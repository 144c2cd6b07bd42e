/*
 * Declares the two ways to load a restaurant list, by a deep-link id or by a filter query, each
 * returning its own response model inside a Resource.
 */
package com.dorvano.food.network.datasource.restaurantlist

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel
import com.dorvano.getirfood.domain.model.business.FilterQuery

interface RestaurantListDataSource {

    suspend fun getFilteredRestaurantListFromDeeplink(
        foodDeepLinkId :String?
    )  :Resource<GetFilteredRestaurantByDeeplinkResponseModel>

    suspend fun getRestaurantListWithFilterQuery(
        filterQuery: FilterQuery?
    )  :Resource<GetRestaurantsSearchAndFilterResponseModel>


}

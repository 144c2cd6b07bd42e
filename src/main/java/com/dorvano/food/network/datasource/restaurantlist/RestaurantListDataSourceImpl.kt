/*
 * Implements the restaurant-list contract over the REST API store; each method makes one API call
 * inside handleCall, which yields the Resource returned, and the class keeps no state between
 * calls.
 */
package com.dorvano.food.network.datasource.restaurantlist

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.domain.model.business.FilterQuery
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class RestaurantListDataSourceImpl @Inject constructor(
    private val api: GetirFoodRestAPIDataStore,

    ) : RestaurantListDataSource {

    override suspend fun getFilteredRestaurantListFromDeeplink(foodDeepLinkId :String?): Resource<GetFilteredRestaurantByDeeplinkResponseModel> {
        return handleCall {
            // The nullable deep-link id is passed under the API's deepLinkId parameter name
            // without a null check.
            api.getFilteredRestaurantListFromDeeplink(deepLinkId = foodDeepLinkId)
        }
    }

    override suspend fun getRestaurantListWithFilterQuery(
        filterQuery: FilterQuery?
    ): Resource<GetRestaurantsSearchAndFilterResponseModel> {
        return handleCall {
            // A null filterQuery is forwarded as is; no defaults are applied here.
            api.getRestaurantListWithFilterQuery(filterQuery = filterQuery)
        }
    }


}

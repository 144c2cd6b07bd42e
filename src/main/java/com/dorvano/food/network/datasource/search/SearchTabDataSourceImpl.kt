/*
 * Backs the search tab by routing auto-suggest to the dedicated search API store and the dashboard
 * and restaurant search to the general REST API store. Each method makes one call inside
 * handleCall, which produces the Resource returned.
 */
package com.dorvano.food.network.datasource.search

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SearchAutoSuggestResponse
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel
import com.dorvano.getirfood.data.remote.api.GetirFoodRestAPIDataStore
import com.dorvano.getirfood.data.remote.api.GetirSearchAPIDataStore
import com.dorvano.getirfood.domain.model.util.handleCall
import javax.inject.Inject

class SearchTabDataSourceImpl @Inject constructor(
    private val api: GetirFoodRestAPIDataStore,
    private val searchApi: GetirSearchAPIDataStore,
) : SearchTabDataSource {
    override suspend fun getAutoSuggest(
        params: HashMap<String, Any?>
    ): Resource<SearchAutoSuggestResponse> {
        return handleCall {
            // Only auto-suggest uses searchApi, and the caller's params map is handed over as the
            // same instance.
            searchApi.getAutoSuggest(params)
        }
    }

    override suspend fun getSearchDashboard(): Resource<SearchDashboardResponseModel> {
        return handleCall {
            api.getSearchDashboard()
        }
    }

    override suspend fun searchRestaurant(params: HashMap<String, Any?>): Resource<SearchRestaurantResponseModel> {
        return handleCall {
            // Restaurant search goes to the REST store, not searchApi, with the params map passed
            // unchanged.
            api.searchRestaurant(params)
        }
    }

}

/*
 * Builds each request body as a map with string keys and sends it to the remote search data
 * source; the dashboard call needs no body. Auto-suggest also reads the stored client object from
 * the key-value store to include its id. Nothing is cached here, so every call goes to the data
 * source.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.food.network.datasource.search.SearchTabDataSource
import com.dorvano.getirfood.api.model.SearchAutoSuggestResponse
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel
import com.dorvano.getirfood.domain.model.business.FilterQuery

import javax.inject.Inject

class GetirFoodSearchTabRepositoryImpl @Inject constructor(
    private val remoteDataSource: SearchTabDataSource,
    private val keyValueDataStore: KeyValueDataStore
) : GetirFoodSearchTabRepository {

    override suspend fun searchRestaurants(
        searchKeyword: String,
        searchLatLon: LatLon?,
        searchViaDeeplink: Boolean,
        newFoodSearchVersion: Int,
        filterQuery: FilterQuery?,
        autoSuggestTransactionId: String?
    ): Resource<out SearchRestaurantResponseModel> {
        val requestBody = HashMap<String, Any?>()
        // The filters key is always present and is set to null when no query is given, whereas lat
        // and lon are left out entirely when there is no location.
        if(filterQuery != null) requestBody["filters"] = filterQuery.filters else requestBody["filters"] = null
        requestBody["searchText"] = searchKeyword
        if(searchLatLon != null) {
            requestBody["lat"] = searchLatLon.latitude
            requestBody["lon"] = searchLatLon.longitude
        }
        // The paging values are fixed, so every search asks for the same window whatever the
        // caller passes.
        requestBody["limit"] = 1000
        requestBody["skip"] = 0
        requestBody["searchVersion"] = newFoodSearchVersion

        return remoteDataSource.searchRestaurant(requestBody)
    }

    override suspend fun getAutoSuggest(
        keyword: String,
        searchLatLon: LatLon?,
        source: Int?
    ): Resource<SearchAutoSuggestResponse> {
        val requestBody = HashMap<String, Any?>()
        // If no client is stored, the stored value is not a ClientBO, or its id is null, the id
        // falls back to an empty string.
        requestBody["clientId"] = (keyValueDataStore.getObject("client", ClientBO::class.java.name) as? ClientBO)?.id.let { it ?: "" }
        requestBody["keyword"] = keyword
        requestBody["language"] = "tr"
        requestBody["domainType"] = 2
        requestBody["countryCode"] = "TR"
        // A null source is sent as 0.
        requestBody["source"] = source?.let { it } ?: 0
        if(searchLatLon != null) {
            requestBody["lat"] = searchLatLon.latitude
            requestBody["lon"] = searchLatLon.longitude
        }
        return remoteDataSource.getAutoSuggest(requestBody)
    }

    override suspend fun getSearchDashboard(): Resource<out SearchDashboardResponseModel> {
        return remoteDataSource.getSearchDashboard()
    }
}

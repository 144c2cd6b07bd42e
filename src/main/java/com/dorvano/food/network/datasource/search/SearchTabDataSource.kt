/*
 * Declares the search tab's remote calls: auto-suggest and restaurant search take a free-form
 * parameter map, while the search dashboard needs no input.
 */
package com.dorvano.food.network.datasource.search

import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SearchAutoSuggestResponse
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel

interface SearchTabDataSource {
    /**
     * Map values may be null.
     */
    suspend fun getAutoSuggest(params: HashMap<String, Any?>): Resource<SearchAutoSuggestResponse>
    suspend fun getSearchDashboard(): Resource<SearchDashboardResponseModel>
    suspend fun searchRestaurant(params: HashMap<String, Any?>): Resource<SearchRestaurantResponseModel>
}

/*
 * Contract for the search tab: a full restaurant search by keyword with an optional location and
 * filters, keyword auto-suggestions with an optional source, and a search dashboard, each returned
 * as a Resource.
 */
package com.dorvano.food.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.getirfood.api.model.SearchAutoSuggestResponse
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel
import com.dorvano.getirfood.domain.model.business.FilterQuery

interface GetirFoodSearchTabRepository {
    suspend fun searchRestaurants(
        searchKeyword: String,
        searchLatLon: LatLon?,
        searchViaDeeplink: Boolean,
        newFoodSearchVersion: Int,
        filterQuery: FilterQuery?,
        autoSuggestTransactionId: String?
    ): Resource<out SearchRestaurantResponseModel>

    suspend fun getAutoSuggest(keyword: String, searchLatLon: LatLon?, source: Int?): Resource<SearchAutoSuggestResponse>

    suspend fun getSearchDashboard(): Resource<out SearchDashboardResponseModel>
}

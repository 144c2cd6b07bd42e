/*
 * Passes a category id and three feature flags straight to the market API data store and returns
 * its raw Retrofit response, so callers must check success and body themselves.
 */
package com.dorvano.market.data.remote.datasource.category

import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.GetCategoryProductsResponseModel
import retrofit2.Response

class CategoryRemoteDataSource(
    private val dataStore: MarketAPIDataStore
) {
    suspend fun fetchCategory(
        categoryId: String,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        isMixAndMatchEnabled: Boolean,
    ): Response<GetCategoryProductsResponseModel> {
        return dataStore.getCategory(categoryId, isPromoBadgeEnabled, isStarDealsEnabled, isMixAndMatchEnabled)
    }
}

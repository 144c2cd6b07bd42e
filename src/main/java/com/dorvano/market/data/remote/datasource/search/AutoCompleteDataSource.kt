/*
 * Asks the market data store for search auto-complete suggestions for a keyword and returns the
 * wrapped network response unchanged.
 */
package com.dorvano.market.data.remote.datasource.search

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.GetSearchPredictionResponse
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class AutoCompleteDataSource @Inject constructor(
        @MarketAPIDataStore2 private val marketAPIDataStoreProvider: Provider<MarketAPIDataStore>) {

    suspend fun getAutoCompleteSuggestions(keyword: String): NetworkResponse<BaseResponse<GetSearchPredictionResponse>> {
       // The keyword is put in a new one-entry map under the key "keyword"; no length or blank
       // check is made, so any keyword is sent.
       return marketAPIDataStoreProvider.get().getAutoSuggestions(hashMapOf<String, Any?>("keyword" to keyword))
    }

}

/*
 * Forwards a caller-built parameter map to the market data store for checkout walk recommended
 * product sets and returns the wrapped response.
 */
package com.dorvano.market.data.remote.datasource.recommended

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.CheckoutWalkProductRecommendationsResponse
import javax.inject.Inject

class RecommendedProductsSetsRemoteDataSource @Inject constructor(
    private val marketAPIDataStore: MarketAPIDataStore
) {
    suspend fun getRecommendedProductsSets(params: HashMap<String, Any?>):
            NetworkResponse<BaseResponse<CheckoutWalkProductRecommendationsResponse>> {
        // No keys are added or checked; this method passes the map on unchanged.
        return marketAPIDataStore.getCheckoutWalkRecommendedProductsSets(params)
    }
}

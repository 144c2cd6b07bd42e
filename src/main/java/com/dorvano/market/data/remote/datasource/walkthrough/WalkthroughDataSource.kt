/*
 * Passes the walkthrough request to the market API data store qualified with MarketAPIDataStore2.
 * It adds no caching, mapping or error handling of its own.
 */
package com.dorvano.market.data.remote.datasource.walkthrough

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.WalkthroughResponseModel
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject

class WalkthroughDataSource @Inject constructor(
    @MarketAPIDataStore2
    private val marketAPIDataStore: MarketAPIDataStore
) {

    /**
     * Each flag is forwarded by name to getWalkthrough, and the NetworkResponse is returned
     * without inspection.
     */
    suspend fun loadWalkthrough(
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        isPromoVerseEnabled: Boolean,
    ): NetworkResponse<BaseResponse<WalkthroughResponseModel>> =
        marketAPIDataStore.getWalkthrough(
            isPromoBadgeEnabled = isPromoBadgeEnabled,
            isStarDealsEnabled = isStarDealsEnabled,
            isPromoVerseEnabled = isPromoVerseEnabled
        )
}

/*
 * Fetches the mix-and-match progress bar for one promotion by passing the promo id, optional
 * coordinates and star-deals flag to the market API data store.
 */
package com.dorvano.market.data.remote.datasource.product_detail

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.MixAndMatchProgressBarResponseModel

class MixAndMatchProgressBarRemoteDataSource(
    private val marketAPIDataStore: MarketAPIDataStore
) {

    suspend fun getMixAndMatchProgressBar(
        promoId: String,
        lat: Double?,
        lon: Double?,
        isStarDealsEnabled: Boolean
    ): NetworkResponse<BaseResponse<MixAndMatchProgressBarResponseModel>> {
        // The response is returned unchanged and nothing is checked first.
        return marketAPIDataStore.getMixAndMatchProgressBar(
            promoId,
            lat,
            lon,
            isStarDealsEnabled
        )
    }
}

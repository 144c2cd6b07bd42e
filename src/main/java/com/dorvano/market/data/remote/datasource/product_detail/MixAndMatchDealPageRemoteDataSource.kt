/*
 * Fetches a promotion's deal page and its widget from the market API data store. Both methods
 * forward the same promo id, optional coordinates and star-deals flag in the same order. They
 * differ only in the endpoint called and the response model returned.
 */
package com.dorvano.market.data.remote.datasource.product_detail

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.MixAndMatchDealPageResponseModel
import com.dorvano.market.api.model.MixAndMatchWidgetResponseModel

class MixAndMatchDealPageRemoteDataSource(
    private val marketAPIDataStore: MarketAPIDataStore
) {

    suspend fun getPromoDealPage(
        promoId: String,
        lat: Double?,
        lon: Double?,
        isStarDealsEnabled: Boolean
    ): NetworkResponse<BaseResponse<MixAndMatchDealPageResponseModel>> {
        // lat and lon stay nullable here and are passed through with no checks or defaults.
        return marketAPIDataStore.getPromoDealPage(
            promoId,
            lat,
            lon,
            isStarDealsEnabled
        )
    }

    suspend fun getPromoWidget(
        promoId: String,
        lat: Double?,
        lon: Double?,
        isStarDealsEnabled: Boolean
    ): NetworkResponse<BaseResponse<MixAndMatchWidgetResponseModel>> {
        return marketAPIDataStore.getPromoWidget(
            promoId,
            lat,
            lon,
            isStarDealsEnabled
        )
    }
}

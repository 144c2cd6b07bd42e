/*
 * Forwards a courier-call log request unchanged to the market API data store and returns its
 * network response wrapping a base response model, keeping no state of its own.
 */
package com.dorvano.market.data.remote

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.RequestBody
import com.dorvano.market.api.datastore.MarketAPIDataStore

class TrackOrderRemoteDataSource(
    private val marketAPIDataStore: MarketAPIDataStore,
) {
    suspend fun logCourierCall(requestBody: RequestBody): NetworkResponse<BaseResponse<BaseResponseModel>> =
        marketAPIDataStore.logCourierCall(requestBody)
}

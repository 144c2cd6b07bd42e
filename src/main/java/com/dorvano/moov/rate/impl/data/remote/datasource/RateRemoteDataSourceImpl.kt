/*
 * Adapts the Retrofit service to the data source contract by passing each call straight through,
 * adding only a fixed driver score flag to page info requests.
 */
package com.dorvano.moov.rate.impl.data.remote.datasource

import com.dorvano.moov.rate.impl.data.model.request.SendRentRateFeedbackBody
import com.dorvano.moov.rate.impl.data.model.response.MoovRatePageInfoResponse
import com.dorvano.moov.rate.impl.data.model.response.RateSuccessResponse
import com.dorvano.moov.rate.impl.data.remote.api.RateApiService
import javax.inject.Inject

/**
 * Implementation of [RateRemoteDataSource] for handling remote API calls.
 */
class RateRemoteDataSourceImpl @Inject constructor(
    private val rateApiService: RateApiService
) : RateRemoteDataSource {

    override suspend fun getRateRentPageInfo(rentId: String): MoovRatePageInfoResponse {
        // Callers cannot choose the flag; every page info request sends driverScoreDetailV2=true
        // as a query parameter.
        return rateApiService.getRateRentPageInfo(rentId = rentId, isNewDriverScoreDetailActive = true)
    }

    override suspend fun sendRentRatingFeedback(params: SendRentRateFeedbackBody): RateSuccessResponse {
        return rateApiService.sendRentRatingFeedback(params)
    }
}

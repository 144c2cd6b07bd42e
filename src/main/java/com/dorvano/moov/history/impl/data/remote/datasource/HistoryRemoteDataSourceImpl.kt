/*
 * Implements the remote data source by forwarding each call to HistoryApiService. It catches no
 * exceptions, so HTTP and parsing failures reach the repository unchanged.
 */
package com.dorvano.moov.history.impl.data.remote.datasource

import com.dorvano.moov.history.impl.data.model.request.MoovCheckoutPayDebtBody
import com.dorvano.moov.history.impl.data.model.response.MoovCheckoutPayDebtResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryDetailResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryListResponse
import com.dorvano.moov.history.impl.data.remote.api.HistoryApiService
import javax.inject.Inject

class HistoryRemoteDataSourceImpl @Inject constructor(private val apiService: HistoryApiService) :
    HistoryRemoteDataSource {

    /**
     * Fixes isNewDriverScoreDetailActive at true, so every detail request sends
     * driverScoreDetailV2=true and callers cannot switch it off.
     */
    override suspend fun getRentHistoryDetail(
        rentId: String,
        recurringTokenCardFlowActive: Boolean
    ): MoovRentHistoryDetailResponse =
        apiService.getRentHistoryDetail(
            rentId = rentId,
            recurringTokenCardFlowActive = recurringTokenCardFlowActive,
            isNewDriverScoreDetailActive = true,
        )

    /**
     * Passes skip and limit through unchanged; the list and payDebt calls add nothing to the API
     * call.
     */
    override suspend fun getRentHistoryList(skip: Int, limit: Int): MoovRentHistoryListResponse =
        apiService.getRentHistoryList(skip, limit)

    override suspend fun payDebt(moovCheckoutPayDebt: MoovCheckoutPayDebtBody): MoovCheckoutPayDebtResponse =
        apiService.payDebt(moovCheckoutPayDebt)
}

/*
 * Puts the rent-history remote calls behind suspend functions so the repository does not depend on
 * Retrofit directly. The detail call takes no driver-score flag, so the implementation decides
 * that value.
 */
package com.dorvano.moov.history.impl.data.remote.datasource

import com.dorvano.moov.history.impl.data.model.request.MoovCheckoutPayDebtBody
import com.dorvano.moov.history.impl.data.model.response.MoovCheckoutPayDebtResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryDetailResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryListResponse

interface HistoryRemoteDataSource {
    suspend fun getRentHistoryList(skip: Int, limit: Int): MoovRentHistoryListResponse
    suspend fun getRentHistoryDetail(rentId: String, recurringTokenCardFlowActive: Boolean): MoovRentHistoryDetailResponse
    suspend fun payDebt(moovCheckoutPayDebt: MoovCheckoutPayDebtBody): MoovCheckoutPayDebtResponse
}

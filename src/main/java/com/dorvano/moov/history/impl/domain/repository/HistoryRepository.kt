/*
 * Declares the data access that the history use cases call: a paged list, one rental's detail, a
 * rate-result check and debt payment.
 */
package com.dorvano.moov.history.impl.domain.repository

import com.dorvano.moov.history.impl.data.model.request.MoovCheckoutPayDebtBody
import com.dorvano.moov.history.impl.data.model.response.MoovCheckoutPayDebtResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryDetailResponse
import com.dorvano.moov.history.impl.data.model.response.MoovRentHistoryListResponse

interface HistoryRepository {

    /**
     * Only this call wraps its outcome in Result, so callers can inspect a failed page load as a
     * value.
     */
    suspend fun getRentHistoryList(skip: Int, limit: Int): Result<MoovRentHistoryListResponse>

    suspend fun getRentHistoryDetail(rentId: String, recurringTokenCardFlowActive: Boolean): MoovRentHistoryDetailResponse

    /**
     * Not suspending, so it can be called outside a coroutine; GetRentRateResultUseCaseImpl wraps
     * it in runCatching.
     */
    fun isRateResultAvailable(): Boolean

    suspend fun payDebt(moovCheckoutPayDebt: MoovCheckoutPayDebtBody): MoovCheckoutPayDebtResponse
}

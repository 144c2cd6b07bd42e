/*
 * Declares one authenticated Retrofit endpoint that fetches dashboard info as a POST with no
 * parameters, decoded into BaseResponse of its info response.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard.GetirMoneyDashboardInfoResponse

import retrofit2.http.POST

interface GetirMoneyDashboardApi {
    @NeedAuth
    @POST("/card-bff-service/api/v2/getir-money/info")
    suspend fun getirMoneyInfo(): BaseResponse<GetirMoneyDashboardInfoResponse>
}

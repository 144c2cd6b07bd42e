/*
 * Declares the Retrofit calls for interest limits, interest rates and interest detail. Each is a
 * suspend POST that sends a request model and returns a result wrapped in BaseResponse.
 */
package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.detail.InterestDetailResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.InterestLimitListRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.InterestLimitListResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.ratelist.InterestRateListRequest
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InterestDetailApi {
    @POST("account-bff/interest-calculation/interest-limit-list")
    @NeedAuth
    suspend fun postInterestLimitListResult(@Body request: InterestLimitListRequest): BaseResponse<InterestLimitListResponse>

    /**
     * Takes an InterestRateListRequest but returns InterestLimitListResponse, the same model as
     * the limit list call above. A change to that response model affects both calls.
     */
    @POST("account-bff/interest-calculation/interest-rate-list")
    @NeedAuth
    suspend fun postInterestRateListResult(@Body request: InterestRateListRequest): BaseResponse<InterestLimitListResponse>

    /**
     * The v3 suffix is fixed in the path string.
     */
    @POST("account-bff/interest-calculation/interest-detail/v3")
    @NeedAuth
    suspend fun postInterestDetailResult(@Body request: InterestDetailRequest): BaseResponse<InterestDetailResponse>
}

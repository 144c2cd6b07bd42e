/*
 * Declares the Retrofit calls for interest calculation, each a suspend POST whose result comes
 * wrapped in BaseResponse. The calls come in two parallel sets, the dob paths and the paths with a
 * version suffix. Both sets reuse the same request and response models, so a change to one model
 * reaches both sets. Interest-earned is the only call with no dob counterpart.
 */
package com.dorvano.finance.gfacc.account.data.api

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants.InterestCalculationPageInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants.InterestCalculationPageInfoResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeCalculationResultRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeResponse
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist.InterestRateAndLimitListResponse
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InterestCalculationApi {
    @POST("account-bff/interest-calculation/dob/interest-rate-and-limit-list")
    @NeedAuth
    suspend fun postInterestRateAndLimitListResultDOB(): BaseResponse<InterestRateAndLimitListResponse>

    /**
     * Fetches the constants for the income page. It takes the same request type as the v3
     * constants call further down.
     */
    @POST("account-bff/interest-calculation/dob/calculate-interest-income/constants")
    @NeedAuth
    suspend fun postInterestCalculationConstantsDOB(@Body request: InterestCalculationPageInfoRequest): BaseResponse<InterestCalculationPageInfoResponse>

    @POST("account-bff/interest-calculation/dob/calculate-interest-income")
    @NeedAuth
    suspend fun postInterestIncomeCalculationResultDOB(@Body request: InterestIncomeCalculationResultRequest): BaseResponse<InterestIncomeResponse>

    /**
     * Sits under the detail path and carries neither dob nor a version suffix. It is the only call
     * here with its own request and response models.
     */
    @POST("account-bff/interest-calculation/detail/interest-earned")
    @NeedAuth
    suspend fun postInterestEarned(@Body request: InterestEarnedRequest): BaseResponse<InterestEarnedResponse>

    /**
     * The version suffix is part of the fixed relative path. Moving to another server version
     * means editing this string, since no parameter selects it.
     */
    @POST("account-bff/interest-calculation/interest-rate-and-limit-list/v4")
    @NeedAuth
    suspend fun postInterestRateAndLimitListResult(): BaseResponse<InterestRateAndLimitListResponse>

    @POST("account-bff/interest-calculation/calculate-interest-income/constants/v3")
    @NeedAuth
    suspend fun postInterestCalculationConstants(@Body request: InterestCalculationPageInfoRequest): BaseResponse<InterestCalculationPageInfoResponse>

    /**
     * Shares InterestIncomeCalculationResultRequest with the dob income call, so fields added for
     * one version are also sent to the other.
     */
    @POST("account-bff/interest-calculation/calculate-interest-income/v3")
    @NeedAuth
    suspend fun postInterestIncomeCalculationResult(@Body request: InterestIncomeCalculationResultRequest): BaseResponse<InterestIncomeResponse>
}

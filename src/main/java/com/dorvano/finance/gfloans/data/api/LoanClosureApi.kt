/*
 * Declares the Retrofit service for closing a loan in three POST calls: reading the closure
 * details, confirming them and executing the closure. Each call has its own request and response
 * type wrapped in BaseResponse. All three carry @NeedAuth and suspend the calling coroutine while
 * Retrofit enqueues the request. The interface holds no state and enforces no order between the
 * calls.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.closure.ConfirmLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.closure.ExecuteLoanClosureRequest
import com.dorvano.finance.gfloans.data.api.model.request.closure.GetLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.closure.ConfirmLoanClosureDetailsResponse
import com.dorvano.finance.gfloans.data.api.model.response.closure.ExecuteLoanClosureDetailsResponse
import com.dorvano.finance.gfloans.data.api.model.response.closure.GetLoanClosureDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoanClosureApi {

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_CLOSURE_DETAIL)
    suspend fun getClosureDetails(@Body getLoanClosureDetailsRequest: GetLoanClosureDetailsRequest): BaseResponse<GetLoanClosureDetailsResponse>

    @NeedAuth
    @POST(ApiUrls.CONFIRM_LOAN_CLOSURE)
    suspend fun confirmClosureDetails(@Body confirmLoanClosureDetailsRequest: ConfirmLoanClosureDetailsRequest): BaseResponse<ConfirmLoanClosureDetailsResponse>

    @NeedAuth
    @POST(ApiUrls.EXECUTE_LOAN_CLOSURE)
    suspend fun executeClosureDetails(@Body executeLoanClosureRequest: ExecuteLoanClosureRequest): BaseResponse<ExecuteLoanClosureDetailsResponse>
}

/*
 * Declares a single Retrofit POST marked @NeedAuth that sends a LoanDetailsRequest to the loan
 * details path and returns the reply as BaseResponse<LoanDetailsResponse>.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.detail.LoanDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoanDetailApi {

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_DETAILS)
    suspend fun getCustomerLoanDetail(@Body loanDetailsRequest: LoanDetailsRequest): BaseResponse<LoanDetailsResponse>
}

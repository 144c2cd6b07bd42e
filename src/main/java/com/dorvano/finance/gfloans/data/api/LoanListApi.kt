/*
 * Declares one Retrofit POST marked @NeedAuth that sends a LoanListRequest to the customer loan
 * list path and returns BaseResponse<LoanListResponse>.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.loan.LoanListRequest
import com.dorvano.finance.gfloans.data.api.model.response.loan.LoanListResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoanListApi {

    @NeedAuth
    @POST(ApiUrls.GET_CUSTOMER_LOAN_LIST)
    suspend fun getCustomerLoanList(@Body loanListRequest: LoanListRequest): BaseResponse<LoanListResponse>
}

/*
 * Declares the Retrofit service for an interim payment on a loan: reading the interim details and
 * the payment plan details, confirming and executing the payment, and fetching its documents. Each
 * is a suspend POST marked @NeedAuth that sends its request as the body and returns BaseResponse
 * around a step-specific type. The interface keeps no state and enforces no order between the
 * calls.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.GetLoanInterimDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimDocumentsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimExecuteRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimPaymentPlanDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimConfirmResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimDetailsResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimDocumentsResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimExecuteResponse
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimPaymentPlanDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoanInterimApi {

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_INTERIM_DETAILS)
    suspend fun getLoanInterimDetails(@Body getLoanInterimDetailsRequest: GetLoanInterimDetailsRequest): BaseResponse<LoanInterimDetailsResponse>

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_INTERIM_PAYMENT_PLAN_DETAILS)
    suspend fun getLoanInterimPaymentDetails(@Body loanInterimPaymentPlanDetailsRequest: LoanInterimPaymentPlanDetailsRequest): BaseResponse<LoanInterimPaymentPlanDetailsResponse>

    @NeedAuth
    @POST(ApiUrls.CONFIRM_LOAN_INTERIM_PAYMENT)
    suspend fun confirmInterim(@Body loanInterimPaymentPlanDetailsRequest: LoanInterimConfirmRequest): BaseResponse<LoanInterimConfirmResponse>

    @NeedAuth
    @POST(ApiUrls.EXECUTE_LOAN_INTERIM_PAYMENT)
    suspend fun executeInterim(@Body loanInterimPaymentPlanDetailsRequest: LoanInterimExecuteRequest): BaseResponse<LoanInterimExecuteResponse>

    /**
     * Uses the LoanInterimDocumentsRequest and LoanInterimDocumentsResponse types, which are
     * separate from the document types used by the application and insurance services.
     */
    @NeedAuth
    @POST(ApiUrls.GET_LOAN_INTERIM_PAYMENT_DOCS)
    suspend fun getInterimDocuments(@Body getLoanInterimDocumentRequest: LoanInterimDocumentsRequest): BaseResponse<LoanInterimDocumentsResponse>
}

/*
 * Declares the loan insurance endpoints as a Retrofit service. Each suspend method sends its
 * request object as the POST body to a path taken from ApiUrls, and returns the reply wrapped in
 * BaseResponse. All six methods carry NeedAuth. Three of them cover insurance cancellation: a
 * confirm call, an execute call and a new-rate call, each with its own request type.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelExecuteRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceCancelNewRateRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDetailRequest
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDocumentRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.documents.LoanDocumentResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceCancelConfirmResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceCancelExecuteResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceDetailResponse
import com.dorvano.finance.gfloans.data.api.model.response.insurance.LoanInsuranceDocumentResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime, and every method must be called from a coroutine
 * because each one suspends.
 */
interface LoanInsuranceApi {

    @NeedAuth
    @POST(ApiUrls.GET_INSURANCE_DETAILS)
    suspend fun getInsuranceDetails(@Body insuranceRequest: LoanInsuranceDetailRequest): BaseResponse<LoanInsuranceDetailResponse>

    @NeedAuth
    @POST(ApiUrls.GET_INSURANCE_DOCUMENTS)
    suspend fun getInsuranceDocuments(@Body document: LoanInsuranceDocumentRequest): BaseResponse<LoanInsuranceDocumentResponse>

    /**
     * Takes the same request type as getInsuranceDocuments but parses the reply as
     * LoanDocumentResponse from the application documents model.
     */
    @NeedAuth
    @POST(ApiUrls.GET_INSURANCE_SIGN_DOCUMENTS)
    suspend fun getInsuranceSignDocuments(@Body document: LoanInsuranceDocumentRequest): BaseResponse<LoanDocumentResponse>

    @NeedAuth
    @POST(ApiUrls.GET_INSURANCE_CANCEL_CONFIRM)
    suspend fun getInsuranceCancelConfirm(@Body insuranceRequest: LoanInsuranceCancelConfirmRequest): BaseResponse<LoanInsuranceCancelConfirmResponse>

    @NeedAuth
    @POST(ApiUrls.GET_INSURANCE_CANCEL_EXECUTE)
    suspend fun getInsuranceCancelExecute(@Body insuranceRequest: LoanInsuranceCancelExecuteRequest): BaseResponse<LoanInsuranceCancelExecuteResponse>

    /**
     * The payload type is Any, so this declaration gives callers no typed fields to read from the
     * result.
     */
    @NeedAuth
    @POST(ApiUrls.GET_INSURANCE_CANCEL_NEW_RATE)
    suspend fun getInsuranceCancelNewRate(@Body insuranceRequest: LoanInsuranceCancelNewRateRequest): BaseResponse<Any>

}

/*
 * Declares the Retrofit service for the loan application steps: reading the customer's limit,
 * available terms, products, rates and documents, then saving or updating an application and
 * confirming and executing the credit. Each method is a suspend POST marked @NeedAuth. Its request
 * object is serialized as the body by the converter Retrofit is built with, and the reply is read
 * into BaseResponse wrapping an endpoint-specific type. The interface keeps no state and imposes
 * no call order, so any sequencing between save, update, confirm and execute lives with the
 * callers.
 */
package com.dorvano.finance.gfloans.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfloans.data.api.model.request.application.ConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.CustomerAvailableTermRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.DocumentRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.ExecuteLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LimitRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanProductListRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanRateListRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.SaveLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.request.application.UpdateLoanApplicationRequest
import com.dorvano.finance.gfloans.data.api.model.response.application.availableterm.CustomerAvailableTermResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.confirm.ConfirmResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.documents.LoanDocumentResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.execute.ExecuteLoanApplicationResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.limit.CustomerLoanLimitResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.products.LoanProductListResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.LoanRateListResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.save.SaveLoanApplicationResponse
import com.dorvano.finance.gfloans.data.api.model.response.application.update.UpdateLoanApplicationResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoanApplicationApi {
    /**
     * The default argument lets callers omit the body, and a LimitRequest built with its
     * no-argument constructor is then sent. Kotlin builds that default before the call reaches
     * Retrofit's proxy, so the proxy always receives a non-null body.
     */
    @NeedAuth
    @POST(ApiUrls.GET_LOAN_LIMIT)
    suspend fun getCustomerLoanLimit(@Body getLimitRequest: LimitRequest = LimitRequest()): BaseResponse<CustomerLoanLimitResponse>

    @NeedAuth
    @POST(ApiUrls.GET_AVAILABLE_TERM)
    suspend fun getCustomerAvailableTerm(@Body getAvailableTermRequest: CustomerAvailableTermRequest): BaseResponse<CustomerAvailableTermResponse>

    @NeedAuth
    @POST(ApiUrls.GET_PRODUCT_LIST)
    suspend fun getCustomerProductList(@Body loanProductListRequest: LoanProductListRequest): BaseResponse<LoanProductListResponse>

    /**
     * Posts to the same path as LoanSimulationApi.getRates and uses the same request and response
     * types.
     */
    @NeedAuth
    @POST(ApiUrls.GET_RATE_LIST)
    suspend fun getLoanRates(@Body loanProductListRequest: LoanRateListRequest): BaseResponse<LoanRateListResponse>

    @NeedAuth
    @POST(ApiUrls.GET_LOAN_DOCUMENTS)
    suspend fun getLoanDocuments(@Body documentsRequest: DocumentRequest): BaseResponse<LoanDocumentResponse>

    /**
     * As with the other methods here, the return type is not Response. Retrofit therefore throws
     * HttpException on a non-2xx status, or IOException on a network failure, instead of returning
     * a BaseResponse, and callers must catch these.
     */
    @NeedAuth
    @POST(ApiUrls.SAVE_LOAN_APPLICATION)
    suspend fun saveLoanApplication(@Body saveLoanApplicationRequest: SaveLoanApplicationRequest): BaseResponse<SaveLoanApplicationResponse>

    @NeedAuth
    @POST(ApiUrls.UPDATE_LOAN_APPLICATION)
    suspend fun updateApplication(@Body updateLoanApplicationRequest: UpdateLoanApplicationRequest): BaseResponse<UpdateLoanApplicationResponse>

    @NeedAuth
    @POST(ApiUrls.CONFIRM_CREDIT_AND_DOCUMENTS)
    suspend fun getCreditConfirmAndDocuments(@Body confirmRequest: ConfirmRequest): BaseResponse<ConfirmResponse>

    @NeedAuth
    @POST(ApiUrls.EXECUTE_CREDIT)
    suspend fun getCreditExecute(@Body executeLoanApplicationRequest: ExecuteLoanApplicationRequest): BaseResponse<ExecuteLoanApplicationResponse>

}

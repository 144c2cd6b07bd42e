/*
 * Declares the Retrofit service for the KYC flow. It covers identity image upload, flow start,
 * queueing, NFC info, call-center connection, transactions, payment parameters, tickets and
 * video-call results. Every method is a suspend POST whose body is the given request object, and
 * each returns the payload wrapped in BaseResponse. On a non-2xx status, Retrofit throws from a
 * suspend call of this form instead of returning. The paths have no leading slash, so Retrofit
 * resolves them under the base URL's path.
 */
package com.dorvano.finance.gfkyc.login.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcore.annotations.CustomTimeout
import com.dorvano.finance.gfkyc.login.data.api.model.request.ConnectCallCenterRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.CreateTicketRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.GetPaymentParametersRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.GetQueueRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdBackRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.IdFrontRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.ReadVideoCallResultByVideoCallKeyRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.SaveNfcFlowInfoRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.StartFlowRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.TransactionStartRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.UpdatePhoneRequest
import com.dorvano.finance.gfkyc.login.data.api.model.request.UploadImageRequest
import com.dorvano.finance.gfkyc.login.data.api.model.response.ConnectCallCenterResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.CreateTicketResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.GetPaymentParametersResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.GetQueueResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.IdBackResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.IdFrontResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.ReadVideoCallResultByVideoCallKeyResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.SaveNfcFlowInfoResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.StartFlowResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.TransactionStartResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.UpdatePhoneValidationResponse
import com.dorvano.finance.gfkyc.login.data.api.model.response.UploadImageResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginKycApi {

    /**
     * The front and back identity image calls and uploadImage are the only methods here that carry
     * CustomTimeout(120).
     */
    @NeedAuth
    @PermanentPartnerToken
    @CustomTimeout(120)
    @POST("customer/kyc/back-identity-image")
    suspend fun idBack(@Body request: IdBackRequest): BaseResponse<IdBackResponse>

    @NeedAuth
    @PermanentPartnerToken
    @CustomTimeout(120)
    @POST("customer/kyc/front-identity-image")
    suspend fun idFront(@Body request: IdFrontRequest): BaseResponse<IdFrontResponse>

    /**
     * Unlike the image calls, this method and the ones that follow it, other than uploadImage,
     * carry no CustomTimeout, so they use whatever timeout applies by default.
     */
    @NeedAuth
    @PermanentPartnerToken
    @POST("customer/kyc/start-flow")
    suspend fun startFlow(@Body request: StartFlowRequest): BaseResponse<StartFlowResponse>

    @NeedAuth
    @PermanentPartnerToken
    @POST("customer/kyc/get-queue")
    suspend fun getQueue(@Body request: GetQueueRequest): BaseResponse<GetQueueResponse>

    @NeedAuth
    @PermanentPartnerToken
    @POST("customer/kyc/save-nfc-info")
    suspend fun saveFlowNfcInfo(@Body request: SaveNfcFlowInfoRequest): BaseResponse<SaveNfcFlowInfoResponse>

    @NeedAuth
    @PermanentPartnerToken
    @POST("customer/kyc/call-center/connect")
    suspend fun connectCallCenter(@Body request: ConnectCallCenterRequest): BaseResponse<ConnectCallCenterResponse>

    /**
     * This is the only method in this interface whose NeedAuth takes GENERATE_TOKEN rather than
     * the default. Its path is also the only one under pre-login instead of kyc.
     */
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    @PermanentPartnerToken
    @POST("customer/pre-login/validate-information")
    suspend fun postSmsValidationInfo(@Body request: UpdatePhoneRequest): BaseResponse<UpdatePhoneValidationResponse>

    @NeedAuth
    @PermanentPartnerToken
    @POST("customer/kyc/transaction-start")
    suspend fun transactionStart(@Body request: TransactionStartRequest): BaseResponse<TransactionStartResponse>

    @NeedAuth
    @PermanentPartnerToken
    @POST("customer/kyc/get-payment-parameters")
    suspend fun getPaymentParameters(@Body request: GetPaymentParametersRequest): BaseResponse<GetPaymentParametersResponse>

    @NeedAuth
    @PermanentPartnerToken
    @CustomTimeout(120)
    @POST("customer/kyc/upload-image")
    suspend fun uploadImage(@Body request: UploadImageRequest): BaseResponse<UploadImageResponse>

    /**
     * The token is passed per call as an extra header. Because the parameter is nullable, Retrofit
     * leaves the header out entirely when null is passed.
     */
    @NeedAuth
    @PermanentPartnerToken
    @POST("customer/kyc/create-ticket")
    suspend fun createTicket(
        @Header("x-getir-token") getirToken: String?,
        @Body request: CreateTicketRequest
    ): BaseResponse<CreateTicketResponse>

    /**
     * Sends two headers. The token header is omitted when null, but the value named customerUuid
     * is non-null and is always sent, under the header name x-customer-number.
     */
    @NeedAuth
    @PermanentPartnerToken
    @POST("customer/kyc/video-call-result")
    suspend fun readVideoCallResultByVideoCallKey(
        @Header("x-getir-token") getirToken: String?,
        @Header("x-customer-number") customerUuid: String,
        @Body request: ReadVideoCallResultByVideoCallKeyRequest
    ): BaseResponse<ReadVideoCallResultByVideoCallKeyResponse>

    /**
     * An empty companion lets code elsewhere declare extension members on LoginKycApi.Companion.
     */
    companion object
}

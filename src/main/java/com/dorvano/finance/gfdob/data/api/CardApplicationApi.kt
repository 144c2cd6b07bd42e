/*
 * Declares the Retrofit service for the onboarding and card-application backend. Each suspend
 * method maps to one HTTP call whose relative path is resolved against the client's base URL, and
 * each wraps its payload in BaseResponse. The endpoints group into referral, registration and OTP,
 * address and product process, customer-candidate, KYC and agreement calls, and the interface
 * imposes no order among them. Every method carries @NeedAuth: the two bank-code lookups,
 * createRegistrationAttempt and otpRedirect use GENERATE_TOKEN, and the rest use TOKEN_SESSION_ID.
 * @Traceable and @PermanentPartnerToken are further per-method markers.
 */
package com.dorvano.finance.gfdob.data.api

import com.dorvano.finance.gfbase.annotations.AuthenticationType
import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.annotations.PermanentPartnerToken
import com.dorvano.finance.gfbase.annotations.Traceable
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcommon.address.data.request.GenericSaveAddressRequest
import com.dorvano.finance.gfdob.data.api.model.request.AcceptKycOptionsRequest
import com.dorvano.finance.gfdob.data.api.model.request.AccountSettingsRequest
import com.dorvano.finance.gfdob.data.api.model.request.ApplicationBeforeLksRequest
import com.dorvano.finance.gfdob.data.api.model.request.ApproveDocumentRequest
import com.dorvano.finance.gfdob.data.api.model.request.ConfirmOfferRequest
import com.dorvano.finance.gfdob.data.api.model.request.CreateRegistrationAttemptRequest
import com.dorvano.finance.gfdob.data.api.model.request.CreditCardSettingsRequest
import com.dorvano.finance.gfdob.data.api.model.request.CustomerTransactionRequest
import com.dorvano.finance.gfdob.data.api.model.request.DemographicRequest
import com.dorvano.finance.gfdob.data.api.model.request.GetDocumentRequest
import com.dorvano.finance.gfdob.data.api.model.request.GetOnboardingDocumentRequest
import com.dorvano.finance.gfdob.data.api.model.request.IncomeInformationRequest
import com.dorvano.finance.gfdob.data.api.model.request.OtpRedirectRequest
import com.dorvano.finance.gfdob.data.api.model.request.OtpVerifyRequest
import com.dorvano.finance.gfdob.data.api.model.request.SaveAcquisitionDetailsRequest
import com.dorvano.finance.gfdob.data.api.model.request.SendIdentityCardImageRequest
import com.dorvano.finance.gfdob.data.api.model.request.StartKycProcessRequest
import com.dorvano.finance.gfdob.data.api.model.request.UpdateCommunicationRequest
import com.dorvano.finance.gfdob.data.api.model.request.ValidateReferralRequest
import com.dorvano.finance.gfdob.data.api.model.request.addressv3.products.ProductProcessCompleteRequest
import com.dorvano.finance.gfdob.data.api.model.request.addressv3.products.ProductProcessInitRequest
import com.dorvano.finance.gfdob.data.api.model.response.AcceptKycOptionsResponse
import com.dorvano.finance.gfdob.data.api.model.response.AccountSettingsResponse
import com.dorvano.finance.gfdob.data.api.model.response.AgreementApproveResponse
import com.dorvano.finance.gfdob.data.api.model.response.ApplicationBeforeLksResponse
import com.dorvano.finance.gfdob.data.api.model.response.ApplicationProductTypeResponse
import com.dorvano.finance.gfdob.data.api.model.response.BankCodeValueListResponse
import com.dorvano.finance.gfdob.data.api.model.response.CancelApplicationResponse
import com.dorvano.finance.gfdob.data.api.model.response.CancelInterruptedProcessRequest
import com.dorvano.finance.gfdob.data.api.model.response.CancelInterruptedProcessResponse
import com.dorvano.finance.gfdob.data.api.model.response.CheckReferralEnabledResponse
import com.dorvano.finance.gfdob.data.api.model.response.CompleteOrderResponse
import com.dorvano.finance.gfdob.data.api.model.response.ConfirmOfferResponse
import com.dorvano.finance.gfdob.data.api.model.response.CreateRegistrationAttemptResponse
import com.dorvano.finance.gfdob.data.api.model.response.CreateTokenPasswordResponse
import com.dorvano.finance.gfdob.data.api.model.response.CreditCardSettingsResponse
import com.dorvano.finance.gfdob.data.api.model.response.CustomerTransactionResponse
import com.dorvano.finance.gfdob.data.api.model.response.DecidePhaseResponse
import com.dorvano.finance.gfdob.data.api.model.response.DemographicResponse
import com.dorvano.finance.gfdob.data.api.model.response.FetchCustomerDocumentsResponse
import com.dorvano.finance.gfdob.data.api.model.response.GetAddressResponse
import com.dorvano.finance.gfdob.data.api.model.response.GetBankCodeValueResponse
import com.dorvano.finance.gfdob.data.api.model.response.GetDocumentResponse
import com.dorvano.finance.gfdob.data.api.model.response.IncomeInformationResponse
import com.dorvano.finance.gfdob.data.api.model.response.LoanSettingsResponse
import com.dorvano.finance.gfdob.data.api.model.response.OtpRedirectResponse
import com.dorvano.finance.gfdob.data.api.model.response.OtpResendResponse
import com.dorvano.finance.gfdob.data.api.model.response.OtpVerifyResponse
import com.dorvano.finance.gfdob.data.api.model.response.ProductInterruptedResponse
import com.dorvano.finance.gfdob.data.api.model.response.SendIdentityCardImageResponse
import com.dorvano.finance.gfdob.data.api.model.response.StartKycProcessResponse
import com.dorvano.finance.gfdob.data.api.model.response.ThirdPartyOrderResponse
import com.dorvano.finance.gfdob.data.api.model.response.UpdateCommunicationResponse
import com.dorvano.finance.gfdob.data.api.model.response.ValidateReferralResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.info.AddAddressCompleteResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.info.AddAddressContinueResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessAddressListResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessCompleteResponse
import com.dorvano.finance.gfdob.data.api.model.response.addressv3.products.ProductProcessInitResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CardApplicationApi {

    /**
     * This is a parameterless GET, so the request is only the path plus headers; nothing the
     * caller passes can narrow the check.
     */
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    @GET("onboarding/internal/referral/enabled")
    suspend fun checkReferralEnabled(): BaseResponse<CheckReferralEnabledResponse>

    @POST("onboarding/password/create-token")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun createTokenPassword(): BaseResponse<CreateTokenPasswordResponse>

    /**
     * activationToken is sent as a header of the same name. It is nullable and Retrofit skips null
     * header values, so passing null sends the call without that header rather than with an empty
     * one.
     */
    @POST("onboarding/registration-process/phase/decide")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun decidePhase(@Header("activationToken") activationToken: String?): BaseResponse<DecidePhaseResponse>


    @GET("onboarding/registration-process/interrupted")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun productInterrupted(): BaseResponse<ProductInterruptedResponse>

    /**
     * Both coordinates are optional query parameters, and Retrofit drops a null one. For example,
     * lat = 41.0 with lon = null requests default-address?lat=41.0, and two nulls request the bare
     * path.
     */
    @GET("onboarding/address/default-address")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun getDefaultAddress(@Query("lat") lat: Double?, @Query("lon") lon: Double?): BaseResponse<GetAddressResponse>

    /**
     * addressContinue and addressComplete post the same GenericSaveAddressRequest, one to submit
     * and one to complete, and differ only in path and response type. A change to the request
     * class therefore affects both steps.
     */
    @POST("onboarding/process/address/submit")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun addressContinue(@Body request: GenericSaveAddressRequest): BaseResponse<AddAddressContinueResponse>

    @POST("onboarding/process/address/complete")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun addressComplete(@Body request: GenericSaveAddressRequest): BaseResponse<AddAddressCompleteResponse>

    /**
     * This is the only process call under the process/internal path, and it takes no arguments.
     */
    @GET("onboarding/process/internal/address-list")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun processAddressList(): BaseResponse<ProductProcessAddressListResponse>

    /**
     * processInit and processComplete bracket a product process with separate request and response
     * types. Nothing in these signatures links the two calls, so any shared identifier has to
     * travel in the request and response models.
     */
    @POST("onboarding/process/init")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun processInit(@Body request: ProductProcessInitRequest): BaseResponse<ProductProcessInitResponse>

    @POST("onboarding/process/complete")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun processComplete(@Body request: ProductProcessCompleteRequest): BaseResponse<ProductProcessCompleteResponse>

    /**
     * The payload type is Any, so the response data is not mapped to a model. Callers get no typed
     * result fields and must cast the data or ignore it.
     */
    @POST("onboarding/acquisition/save-details")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun saveAcquisitionDetails(@Body request: SaveAcquisitionDetailsRequest): BaseResponse<Any>

    @POST("customer/agreement")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @PermanentPartnerToken
    suspend fun fetchCustomerDocuments(@Body request: GetOnboardingDocumentRequest): BaseResponse<FetchCustomerDocumentsResponse>


    @POST("customer/agreement/save")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @PermanentPartnerToken
    suspend fun approveCustomerDocuments(@Body request: ApproveDocumentRequest): BaseResponse<AgreementApproveResponse>

    @GET("onboarding/bank-code-value/get-list")
    @Traceable
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    suspend fun getBankCodeValueList(@Query("bankCodeValueTypes") parameters: List<String>): BaseResponse<BankCodeValueListResponse>

    /**
     * This is the single-value form of the lookup above, with the singular key bankCodeValueType.
     * Its parameter is non-null, so the query value is always present.
     */
    @GET("onboarding/bank-code-value")
    @Traceable
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    suspend fun getBankCodeValue(@Query("bankCodeValueType") parameter: String): BaseResponse<GetBankCodeValueResponse>

    /**
     * The customer-candidate calls from here on post a typed body and return a typed response,
     * except applicationProductType and setLoanSettings, which take no arguments.
     */
    @POST("onboarding/customer-candidate/application-before-lks")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun applicationBeforeLks(@Body request: ApplicationBeforeLksRequest): BaseResponse<ApplicationBeforeLksResponse>

    @POST("onboarding/customer-candidate/confirm-offer")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun confirmOffer(@Body request: ConfirmOfferRequest): BaseResponse<ConfirmOfferResponse>

    @POST("onboarding/customer-candidate/demographic")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun setDemographicData(@Body request: DemographicRequest): BaseResponse<DemographicResponse>

    @POST("onboarding/customer-candidate/application-product-type")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun applicationProductType(): BaseResponse<ApplicationProductTypeResponse>

    @POST("onboarding/internal/referral/validate")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun validateReferral(@Body request: ValidateReferralRequest): BaseResponse<ValidateReferralResponse>

    /**
     * The token argument goes into a separate header and is omitted when null, while the
     * verification data travels in OtpVerifyRequest as the body.
     */
    @POST("onboarding/otp/verify")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun otpVerify(@Body request: OtpVerifyRequest, @Header(value = "x-getir-token") token: String?): BaseResponse<OtpVerifyResponse>

    /**
     * This is one of the four GENERATE_TOKEN methods, and one of two, with otpRedirect, that add
     * the fixed header platform: ANDROID. Its argument order is token first and body second, the
     * reverse of otpVerify, which matters for positional calls.
     */
    @POST("onboarding/registration-attempt")
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    @Traceable
    @Headers("platform: ANDROID")
    suspend fun createRegistrationAttempt(@Header(value = "x-getir-token") token: String?, @Body request: CreateRegistrationAttemptRequest): BaseResponse<CreateRegistrationAttemptResponse>

    /**
     * This method and updateCommunication use TOKEN_SESSION_ID, while createRegistrationAttempt
     * and otpRedirect under the same registration-attempt path use GENERATE_TOKEN. Moving a call
     * between these groups changes which authentication type it declares.
     */
    @POST("onboarding/registration-attempt/resend-otp")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun otpResend(): BaseResponse<OtpResendResponse>

    @POST("onboarding/registration-attempt/redirect-otp")
    @NeedAuth(AuthenticationType.GENERATE_TOKEN)
    @Traceable
    @Headers("platform: ANDROID")
    suspend fun otpRedirect(@Body request: OtpRedirectRequest): BaseResponse<OtpRedirectResponse>

    @POST("onboarding/registration-attempt/communication")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun updateCommunication(@Body request: UpdateCommunicationRequest): BaseResponse<UpdateCommunicationResponse>


    @POST("onboarding/customer-candidate/account-settings")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun setAccountSettings(@Body request: AccountSettingsRequest): BaseResponse<AccountSettingsResponse>

    @POST("onboarding/customer-candidate/income")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun setIncomeInformation(@Body request: IncomeInformationRequest): BaseResponse<IncomeInformationResponse>

    /**
     * cancelInterruptedProcess and cancelApplication both take CancelInterruptedProcessRequest,
     * imported from the response model package. They post to cancel-application and to application
     * respectively and return different response types, so the endpoint, not the request type,
     * decides which one to call.
     */
    @POST("onboarding/customer-candidate/cancel-application")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun cancelInterruptedProcess(@Body request: CancelInterruptedProcessRequest): BaseResponse<CancelInterruptedProcessResponse>

    @POST("onboarding/customer-candidate/loan-settings")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun setLoanSettings(): BaseResponse<LoanSettingsResponse>

    /**
     * creditCardSettings and customerTransaction each post their own request model and return a
     * matching response, with the same authentication as the other customer-candidate calls.
     */
    @POST("onboarding/customer-candidate/credit-card-settings")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun creditCardSettings(@Body request: CreditCardSettingsRequest): BaseResponse<CreditCardSettingsResponse>

    @POST("onboarding/customer-candidate/transaction")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun customerTransaction(@Body request: CustomerTransactionRequest): BaseResponse<CustomerTransactionResponse>

    @POST("onboarding/customer-candidate/application")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun cancelApplication(@Body request: CancelInterruptedProcessRequest): BaseResponse<CancelApplicationResponse>

    /**
     * thirdPartyOrder and completeOrder are bodyless POSTs under onboarding/kyc, and no argument
     * identifies which order they act on.
     */
    @POST("onboarding/kyc/third-party-order")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun thirdPartyOrder(): BaseResponse<ThirdPartyOrderResponse>

    @POST("onboarding/kyc/complete-order")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun completeOrder(): BaseResponse<CompleteOrderResponse>

    /**
     * startKyc and acceptKycOptions are the KYC calls that carry a request body, each with its own
     * request and response model.
     */
    @POST("onboarding/kyc/start")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun startKyc(@Body request: StartKycProcessRequest): BaseResponse<StartKycProcessResponse>

    @POST("onboarding/kyc/options/accept")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun acceptKycOptions(@Body request: AcceptKycOptionsRequest): BaseResponse<AcceptKycOptionsResponse>

    @POST("onboarding/kyc/identity-image")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun sendIdentityCardImage(@Body request: SendIdentityCardImageRequest): BaseResponse<SendIdentityCardImageResponse>

    @POST("onboarding/agreement/digital-card")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    suspend fun getAgreementsDigitalCard(@Body request: GetDocumentRequest): BaseResponse<GetDocumentResponse>

    @POST("onboarding/agreement")
    @NeedAuth(AuthenticationType.TOKEN_SESSION_ID)
    @Traceable
    @PermanentPartnerToken
    suspend fun getAgreements(@Body request: GetDocumentRequest): BaseResponse<GetDocumentResponse>

    companion object
}

/*
 * Declares Retrofit POST endpoints for three confirmation features: seal NFC ivn status, start,
 * authorization creation and authorization status; adding and removing restricted transactions;
 * and adding and verifying a customer email. Every method is a suspend function that posts a
 * request model, serialized by the configured converter, and gets back a BaseResponse envelope.
 * All of them carry the default @NeedAuth and none carries @PermanentPartnerToken, unlike the auth
 * and legacy interfaces. The interface keeps no state, so values from one step must be passed into
 * the next request by the caller.
 */
package com.dorvano.finance.gflogin.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.AddEmailAddressRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationGenerateCodeRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.email.EmailVerificationVerifyCodeRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.restrictedtransaction.RestrictedTransactionInitRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.restrictedtransaction.RestrictedTransactionRemoveRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc.SealNfcCheckIvnRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc.SealNfcCreateAuthRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc.SealNfcGetAuthStatusRequest
import com.dorvano.finance.gflogin.data.api.model.request.confirmation.sealnfc.SealNfcIvnStartRequest
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.AddEmailAddressResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.EmailVerificationGenerateCodeResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail.EmailVerificationVerifyCodeResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.restrictedtransaction.RestrictedTransactionInitResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.restrictedtransaction.RestrictedTransactionRemoveResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcCheckIvnResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcCreateAuthResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcGetAuthStatusResponse
import com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc.SealNfcIvnStartResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ConfirmationApi {

    /**
     * For suspend functions, Retrofit throws HttpException on a non-2xx response instead of
     * returning a BaseResponse. Callers must therefore handle thrown errors as well as inspect the
     * envelope.
     */
    @POST("financial-security-settings-bff-service/setting/ivn-status")
    @NeedAuth
    suspend fun sealNfcCheckIvn(@Body request: SealNfcCheckIvnRequest): BaseResponse<SealNfcCheckIvnResponse>

    @POST("financial-security-settings-bff-service/setting/ivn-start")
    @NeedAuth
    suspend fun sealNfcIvnStart(@Body request: SealNfcIvnStartRequest): BaseResponse<SealNfcIvnStartResponse>

    /**
     * Authorization creation and the status lookup below are separate round trips with separate
     * request models. Nothing here links them.
     */
    @POST("financial-security-settings-bff-service/setting/create-authorization")
    @NeedAuth
    suspend fun sealNfcCreateAuth(@Body request: SealNfcCreateAuthRequest): BaseResponse<SealNfcCreateAuthResponse>

    @POST("financial-security-settings-bff-service/setting/get-authorization-status")
    @NeedAuth
    suspend fun sealNfcGetAuthStatus(@Body request: SealNfcGetAuthStatusRequest): BaseResponse<SealNfcGetAuthStatusResponse>

    /**
     * Restricted transaction init and remove use a different service prefix from the seal NFC
     * calls. Because all paths here are relative, they still share the same base URL.
     */
    @POST("restricted-transaction-bff-service/restricted-transaction/init")
    @NeedAuth
    suspend fun initRestrictedTransaction(@Body request: RestrictedTransactionInitRequest): BaseResponse<RestrictedTransactionInitResponse>

    @POST("restricted-transaction-bff-service/restricted-transaction/remove")
    @NeedAuth
    suspend fun removeRestrictedTransaction(@Body request: RestrictedTransactionRemoveRequest): BaseResponse<RestrictedTransactionRemoveResponse>

    /**
     * The email paths sit under customer/ with no bff service prefix, and still resolve against
     * the same base URL as the other methods.
     */
    @POST("customer/email")
    @NeedAuth
    suspend fun addEmail(@Body request: AddEmailAddressRequest): BaseResponse<AddEmailAddressResponse>

    @POST("customer/email/verify/generate")
    @NeedAuth
    suspend fun generateCode(@Body request: EmailVerificationGenerateCodeRequest): BaseResponse<EmailVerificationGenerateCodeResponse>

    /**
     * Despite its name, verifyCode posts to the validate path, not to a verify path.
     */
    @POST("customer/email/verify/validate")
    @NeedAuth
    suspend fun verifyCode(@Body request: EmailVerificationVerifyCodeRequest): BaseResponse<EmailVerificationVerifyCodeResponse>
}

/*
 * Declares the Retrofit endpoints of the virtual debit card application flow: initializing, saving
 * card settings, fetching and accepting the Masterpass agreement, and completing the application.
 * Each is a suspend POST annotated with NeedAuth, and its reply is wrapped in BaseResponse. A
 * non-2xx status surfaces as an HttpException thrown from the call. No order among the calls is
 * enforced here.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AgreementResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.CreateDebitCardApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.DebitCardApplicationInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.SetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.cardApplication.VirtualApplicationInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VirtualDebitCardApplicationApi {

    /**
     * Shares VirtualApplicationInitializeRequest with the credit initialize endpoint, but returns
     * a debit-specific initialize response.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/debit/virtual/initialize")
    suspend fun virtualDebitInitialize(
        @Body request: VirtualApplicationInitializeRequest
    ): BaseResponse<DebitCardApplicationInitializeResponse>

    /**
     * Uses a v1 path and returns AgreementResponse, the same type masterpassAgreement returns, so
     * both replies can be read the same way.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/debit/virtual/set-card-settings")
    suspend fun setCardSettings(
        @Body request: SetCardSettingsRequest
    ): BaseResponse<AgreementResponse>

    /**
     * Posts to the same accepting path segment as the credit approveAgreement endpoint, but under
     * debit and with its own request and response types.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/debit/virtual/accepting")
    suspend fun approveMasterpassAgreement(
        @Body request: AcceptAgreementRequest
    ): BaseResponse<AcceptAgreementResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/debit/virtual/masterpass-agreement")
    suspend fun masterpassAgreement(
        @Body request: AgreementRequest
    ): BaseResponse<AgreementResponse>

    /**
     * The completion reply is typed as CardLimitChangeResponse, matching the credit completion
     * endpoint.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/debit/virtual/complete-application")
    suspend fun virtualDebitCompleteApplication(
        @Body request: CreateDebitCardApplicationRequest
    ): BaseResponse<CardLimitChangeResponse>
}

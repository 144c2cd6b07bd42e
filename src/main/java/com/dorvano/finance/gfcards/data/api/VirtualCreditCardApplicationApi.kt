/*
 * Declares the Retrofit endpoints of the virtual credit card application flow: starting an
 * application, saving card settings, fetching and accepting the agreement, and completing the
 * application. Each method is a suspend POST. Its @Body is serialized by the converter set on the
 * Retrofit instance, and its reply comes back wrapped in BaseResponse. The interface does not
 * enforce any order among these calls, so any sequencing is left to the callers.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.VirtualApplicationInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardApproveAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardApproveAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardBaseResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardGetAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCompleteApplicationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface VirtualCreditCardApplicationApi {

    /**
     * The leading slash makes Retrofit resolve the path against the host of the base URL and drop
     * any path the base URL carries. Because this is a suspend function with a plain return type,
     * a non-2xx reply throws HttpException instead of returning.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/credit/virtual/accepting")
    suspend fun approveAgreement(
        @Body request: VirtualCreditCardApproveAgreementRequest
    ): BaseResponse<VirtualCreditCardApproveAgreementResponse>

    /**
     * Takes the same VirtualApplicationInitializeRequest as the debit initialize endpoint, but
     * gets back a credit-specific initialize response.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/credit/virtual/initialize")
    suspend fun virtualCreditInitialize(
        @Body request: VirtualApplicationInitializeRequest
    ): BaseResponse<VirtualCreditCardInitializeResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/credit/virtual/set-card-settings")
    suspend fun setCardSettings(
        @Body request: VirtualCreditCardSetCardSettingsRequest
    ): BaseResponse<VirtualCreditCardSetCardSettingsResponse>

    /**
     * This is the only v1 path in this interface. Its payload sits inside
     * VirtualCreditCardBaseResponse, which in turn sits inside BaseResponse, so callers must
     * unwrap two layers to reach the agreement.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/credit/virtual/get-agreement")
    suspend fun getAgreement(
        @Body request: VirtualCreditCardGetAgreementRequest
    ): BaseResponse<VirtualCreditCardBaseResponse<VirtualCreditCardGetAgreementResponse>>

    /**
     * Returns CardLimitChangeResponse, the same body type that the limit-change call and the debit
     * completion call return.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/credit/virtual/complete-application")
    suspend fun virtualCreditCompleteApplication(
        @Body request: VirtualCreditCompleteApplicationRequest
    ): BaseResponse<CardLimitChangeResponse>
}

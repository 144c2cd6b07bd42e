/*
 * Declares the authenticated Retrofit endpoints for renewing a card: get agreement, summary,
 * initialize, finalize and set card settings. Each is a suspend POST with its own request model
 * and a BaseResponse reply. Nothing in the interface enforces an order among these calls, so
 * callers must sequence them themselves. Summary and initialize are v2 routes and the other three
 * are v1.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewFinalizeRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewGetAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewGetAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSetCardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSetCardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSummaryResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RenewApi {
    @NeedAuth
    @POST("/card-bff-service/api/v1/renew/get-agreement")
    suspend fun renewGetAgreement(
        @Body renewGetAgreementRequest: RenewGetAgreementRequest,
    ): BaseResponse<RenewGetAgreementResponse>

    /**
     * Summary and initialize each take and return their own models, so neither reply can be passed
     * straight into the other call.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/renew/summary")
    suspend fun renewSummary(
        @Body renewSummaryRequest: RenewSummaryRequest,
    ): BaseResponse<RenewSummaryResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/renew/initialize")
    suspend fun renewInitialize(
        @Body renewInitializeRequest: RenewInitializeRequest,
    ): BaseResponse<RenewInitializeResponse>

    /**
     * Finalize has no renew-specific response and decodes into the shared SuccessPageResponse, so
     * this endpoint's reply changes whenever that common model does.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/renew/finalize")
    suspend fun renewFinalize(
        @Body renewFinalizeRequest: RenewFinalizeRequest,
    ): BaseResponse<SuccessPageResponse>

    /**
     * Set card settings returns its own RenewSetCardSettingsResponse. It is declared last, but
     * declaration order here implies nothing about call order.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/renew/set-card-settings")
    suspend fun renewSetCardSettings(
        @Body renewSetCardSettingsRequest: RenewSetCardSettingsRequest,
    ): BaseResponse<RenewSetCardSettingsResponse>
}

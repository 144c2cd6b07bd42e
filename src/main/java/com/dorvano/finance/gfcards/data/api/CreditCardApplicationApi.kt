/*
 * Declares the authenticated Retrofit endpoints for a credit card application and for changing an
 * application's address. Each one is a suspend function that posts a converted request body and
 * decodes the reply into BaseResponse of a typed payload. Retrofit builds the implementation at
 * runtime from these annotations, so the path strings and the request and response types here are
 * the whole contract with the server. Every method carries @NeedAuth. The paths mix v1, v2 and v3
 * routes, so each path must be updated on its own when the server moves a route.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCAAgreementRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCAAgreementResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.agreement.CCACompleteApplicationResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings.CCACardSettingsRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.cardsettings.CCACardSettingsResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.CompleteUpdateAddressResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.InitializeUpdateAddressRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress.SummaryUpdateAddressResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init.CreditCardApplicationInitResponse
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring.CCAScoringRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCASetCardSettingRequest
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.setcardsettings.CCSetCardSettingsResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path begins with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL has. For example, a base URL ending in /app/ still yields
 * /card-bff-service/... at the host root.
 */
interface CreditCardApplicationApi {
    /**
     * Scoring decodes into the same CreditCardApplicationInitResponse as the initialize call
     * below, so callers can handle both results with one code path.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/credit/scoring")
    suspend fun creditCardApplicationScoring(@Body request: CCAScoringRequest): BaseResponse<CreditCardApplicationInitResponse>

    /**
     * The default argument is a new Any(), so a call with no arguments still posts a body. What
     * that object serializes to is decided by the converter Retrofit is configured with.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/credit/initialize-credit-card")
    suspend fun creditCardApplicationInit(@Body body: Any = Any()): BaseResponse<CreditCardApplicationInitResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/credit/agreement-list")
    suspend fun creditCardApplicationAgreement(@Body request: CCAAgreementRequest): BaseResponse<CCAAgreementResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/credit/get-card-settings")
    suspend fun creditCardApplicationCardSettings(
        @Body cardSettingsRequest: CCACardSettingsRequest,
    ): BaseResponse<CCACardSettingsResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v1/card-application/credit/set-card-settings")
    suspend fun creditCardApplicationSetCardSettings(
        @Body setCardSettingRequest: CCASetCardSettingRequest,
    ): BaseResponse<CCSetCardSettingsResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v3/card-application/credit/complete-application")
    suspend fun creditCardApplicationComplete(
        @Body completeUpdateAddressRequest: CCACompleteApplicationRequest
    ): BaseResponse<CCACompleteApplicationResponse>

    /**
     * This takes the same CompleteUpdateAddressRequest as summaryUpdateAddress below, so one built
     * request object can be sent to either endpoint. Only the path and the decoded response type
     * differ.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v3/card-application/complete-update-address")
    suspend fun completeUpdateAddress(
        @Body completeUpdateAddressRequest: CompleteUpdateAddressRequest
    ): BaseResponse<CompleteUpdateAddressResponse>

    /**
     * This call decodes into CardApplicationGetAddressListResponse from the
     * cardApplication.address package rather than a changeAddress model. Changes to that
     * address-list model therefore reach this endpoint too.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/initialize-update-address")
    suspend fun initializeUpdateAddress(
        @Body request: InitializeUpdateAddressRequest
    ): BaseResponse<CardApplicationGetAddressListResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-application/summary-update-address")
    suspend fun summaryUpdateAddress(
        @Body request: CompleteUpdateAddressRequest
    ): BaseResponse<SummaryUpdateAddressResponse>
}

/*
 * Declares the cash advance calls as a Retrofit service interface. They load a cash advance's
 * detail, initialize one, fetch payment and installment info, accept and complete the advance, and
 * save-and-open-account through saveMasak. A separate initialize, accepting and complete trio
 * handles early release. Each method is a suspend function marked @NeedAuth that posts its request
 * object as the body and returns a BaseResponse around the endpoint's payload. Completion returns
 * CreditCardLimitSuccessPageResponse rather than a cash-advance-specific result type.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvancePaymentInfoRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvancePaymentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceSeeAllPaymentInfoResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteResponse
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitRequest
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSuccessPageResponse
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakRequest
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every path sits under /card-bff-service/api/v3/cash-advance. The leading slash makes Retrofit
 * resolve each path against the base URL's host alone. cashAdvanceSeeAllPaymentInfo and
 * cashAdvanceComplete both take CashAdvanceCompleteRequest, so one built request object fits both
 * calls. The early-release calls each have their own request and response types instead of reusing
 * the main flow's types. Because the methods suspend and return the body type directly, a non-2xx
 * status surfaces as an HttpException thrown from the call, and callers must catch it rather than
 * inspect a status.
 */
interface CashAdvanceApi {

    //region POST /api/v3/cash-advance/detail
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/detail")
    suspend fun cashAdvanceDetail(
        @Body request: CashAdvanceDetailRequest
    ): BaseResponse<CashAdvanceDetailResponse>
    //endregion

    //region POST /api/v3/cash-advance/initialize
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/initialize")
    suspend fun cashAdvanceInitialize(
        @Body request: CashAdvanceInitializeRequest
    ): BaseResponse<CashAdvanceInitializeResponse>
    //endregion

    //region POST /api/v3/cash-advance/see-all-payment-info
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/see-all-payment-info")
    suspend fun cashAdvanceSeeAllPaymentInfo(
        @Body request: CashAdvanceCompleteRequest
    ): BaseResponse<CashAdvanceSeeAllPaymentInfoResponse>
    //endregion

    //region POST /api/v3/cash-advance/payment-info
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/payment-info")
    suspend fun cashAdvancePaymentInfo(
        @Body request: CashAdvancePaymentInfoRequest
    ): BaseResponse<CashAdvancePaymentInfoResponse>
    //endregion

    //region POST /api/v3/cash-advance/installment-info
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/installment-info")
    suspend fun cashAdvanceInstallmentInfo(
        @Body request: CashAdvanceInstallmentInfoRequest
    ): BaseResponse<CashAdvanceInstallmentInfoResponse>
    //endregion

    //region POST /api/v3/cash-advance/complete
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/complete")
    suspend fun cashAdvanceComplete(
        @Body request: CashAdvanceCompleteRequest
    ): BaseResponse<CreditCardLimitSuccessPageResponse>
    //endregion

    //region POST /api/v3/cash-advance/accepting
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/accepting")
    suspend fun cashAdvanceAccepting(
        @Body request: CashAdvanceAcceptingRequest
    ): BaseResponse<CashAdvanceAcceptingResponse>
    //endregion

    //region POST /api/v3/cash-advance/save-and-open-account
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/save-and-open-account")
    suspend fun saveMasak(
        @Body request: SaveMasakRequest
    ): BaseResponse<SaveMasakResponse>
    //endregion

    //region POST /api/v3/cash-advance/early-release/initialize
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/early-release/initialize")
    suspend fun cashAdvanceEarlyReleaseInit(
        @Body request: CashAdvanceEarlyReleaseInitRequest
    ): BaseResponse<CashAdvanceEarlyReleaseInitResponse>
    //endregion

    //region POST /api/v3/cash-advance/early-release/accepting
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/early-release/accepting")
    suspend fun cashAdvanceEarlyReleaseAccepting(
        @Body request: CashAdvanceEarlyReleaseAcceptingRequest
    ): BaseResponse<CashAdvanceEarlyReleaseAcceptingResponse>
    //endregion

    //region POST /api/v3/cash-advance/early-release/complete
    @NeedAuth
    @POST("/card-bff-service/api/v3/cash-advance/early-release/complete")
    suspend fun cashAdvanceEarlyReleaseComplete(
        @Body request: CashAdvanceEarlyReleaseCompleteRequest
    ): BaseResponse<CashAdvanceEarlyReleaseCompleteResponse>
    //endregion
}

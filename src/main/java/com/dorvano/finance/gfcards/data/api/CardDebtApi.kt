/*
 * Retrofit interface for card-debt calls: reading and saving automatic payment settings, plus debt
 * info, summary and payment. Each is a suspend POST marked @NeedAuth, with its request object as
 * the body and a BaseResponse-wrapped reply.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentRequest
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentResponse
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.SaveAutoPaymentRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtinfo.CardDebtInfoRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtinfo.CardDebtInfoResponse
import com.dorvano.finance.gfcards.data.api.model.carddebtpay.CardDebtPayRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtpay.CardDebtPaySuccessResponse
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CardDebtApi {

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-debt/get-auto-payment")
    suspend fun getAutoPayment(@Body request: GetAutoPaymentRequest): BaseResponse<GetAutoPaymentResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v3/card-debt/info")
    suspend fun postCardDebtInfo(@Body request: CardDebtInfoRequest): BaseResponse<CardDebtInfoResponse>

    /**
     * As with any suspend Retrofit function, a non-2xx HTTP status throws HttpException and a
     * network failure throws IOException instead of returning. Callers must therefore catch both,
     * separately from any error carried inside BaseResponse.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v3/card-debt/pay")
    suspend fun postCardDebtPay(@Body request: CardDebtPayRequest): BaseResponse<CardDebtPaySuccessResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v3/card-debt/summary")
    suspend fun postCardDebtSummary(@Body request: CardDebtSummaryRequest): BaseResponse<CardDebtSummaryResponse>

    /**
     * Unlike getAutoPayment, this returns the generic success-page model rather than a response
     * type of its own.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-debt/save-auto-payment")
    suspend fun saveAutoPayment(@Body request: SaveAutoPaymentRequest): BaseResponse<SuccessPageResponse>

}

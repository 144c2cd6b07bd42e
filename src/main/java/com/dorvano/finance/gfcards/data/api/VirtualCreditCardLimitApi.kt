/*
 * Declares the Retrofit endpoints that read and change the limit of a virtual credit card: an info
 * call, a summary call and a change call. Each is a suspend POST annotated with NeedAuth, and each
 * reply arrives inside BaseResponse. The paths start with a slash, so they resolve from the root
 * of the base URL's host.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitSummaryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VirtualCreditCardLimitApi {

    /**
     * The request type comes from the creditCardLimit model package and is shared with it, while
     * the response type is specific to virtual cards.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-limit/credit/virtual/info")
    suspend fun virtualCreditCardLimitInfo(
        @Body request: CreditCardLimitInfoRequest
    ): BaseResponse<VirtualCreditCardLimitInfoResponse>

    /**
     * This is the only v1 path in this interface. It returns CardLimitChangeResponse, the same
     * type the application-completion endpoints return.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-limit/credit/virtual/change")
    suspend fun virtualCreditCardLimitChange(
        @Body request: VirtualCreditCardLimitChangeRequest
    ): BaseResponse<CardLimitChangeResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-limit/credit/virtual/summary")
    suspend fun virtualCreditCardLimitSummary(
        @Body request: VirtualCreditCardLimitSummaryRequest
    ): BaseResponse<VirtualCreditCardLimitSummaryResponse>
}

/*
 * Declares the authenticated Retrofit endpoints for a credit card's limit: reading its summary and
 * info, loading selection data, and submitting a change or an approval. Each suspend function
 * posts its request object as the body and decodes the reply into BaseResponse of the named
 * payload. Retrofit supplies the implementation from the annotations alone.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitApproveRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitChangeResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSelectionDataRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSelectionDataResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSummaryResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface CreditCardLimitApi {

    /**
     * Summary and info are both v2 routes under /card-limit/credit/, and each takes and returns
     * its own model, so the two cannot share request objects.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/card-limit/credit/summary")
    suspend fun creditCardLimitSummary(
        @Body creditCardLimitSummaryRequest: CreditCardLimitSummaryRequest,
    ): BaseResponse<CreditCardLimitSummaryResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-limit/credit/info")
    suspend fun creditCardLimitInfo(
        @Body creditCardLimitInfoRequest: CreditCardLimitInfoRequest,
    ): BaseResponse<CreditCardLimitInfoResponse>

    /**
     * Approve and change both decode into CreditCardLimitChangeResponse, so a field added to that
     * model must make sense for both replies. Approve is a v1 route while change is v2.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/card-limit/credit/approve")
    suspend fun creditCardLimitApprove(
        @Body creditCardLimitApproveRequest: CreditCardLimitApproveRequest,
    ): BaseResponse<CreditCardLimitChangeResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/card-limit/credit/change")
    suspend fun creditCardLimitChange(
        @Body creditCardLimitChangeRequest: CreditCardLimitChangeRequest,
    ): BaseResponse<CreditCardLimitChangeResponse>

    /**
     * This path sits under /parameter/ rather than /card-limit/, so it does not follow the route
     * prefix the other four methods share.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/parameter/selection-data")
    suspend fun creditCardLimitSelectionData(
        @Body creditCardLimitSelectionDataRequest: CreditCardLimitSelectionDataRequest,
    ): BaseResponse<CreditCardLimitSelectionDataResponse>
}

/*
 * Declares three authenticated Retrofit endpoints for digital slips: initialize, view and
 * complete. Each posts its own request type and decodes into BaseResponse. Completion decodes into
 * the shared SuccessPageResponse that several other card flows in this package also return.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitResponse
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipViewRequest
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipViewResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface DigitalSlipApi {

    @NeedAuth
    @POST("/card-bff-service/api/v1/digital-slip/initialize")
    suspend fun digitalSlipInit(
        @Body digitalSlipInitRequest: DigitalSlipInitRequest,
    ): BaseResponse<DigitalSlipInitResponse>

    /**
     * View takes a request model separate from initialize and returns its own
     * DigitalSlipViewResponse, so data from the init reply has to be mapped into
     * DigitalSlipViewRequest by the caller.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/digital-slip/view")
    suspend fun digitalSlipView(
        @Body digitalSlipViewRequest: DigitalSlipViewRequest,
    ): BaseResponse<DigitalSlipViewResponse>

    /**
     * Completion has no slip-specific response; its reply is the generic SuccessPageResponse, so
     * changes to that model reach every flow that returns it.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/digital-slip/complete")
    suspend fun digitalSlipComplete(
        @Body digitalSlipCompleteRequest: DigitalSlipCompleteRequest
    ): BaseResponse<SuccessPageResponse>
}

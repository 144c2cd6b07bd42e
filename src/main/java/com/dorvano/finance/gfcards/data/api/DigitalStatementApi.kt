/*
 * Declares the authenticated Retrofit endpoints for digital statements: initialize, accepting and
 * complete. Each is a suspend POST whose request object becomes the body and whose reply is
 * decoded into BaseResponse of the given type.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementAcceptingRequest
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementAcceptingResponse
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementCompleteRequest
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.DigitalStatementInitializeResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface DigitalStatementApi {
    @NeedAuth
    @POST("/card-bff-service/api/v1/digital-statement/initialize")
    suspend fun digitalStatementInitialize(
        @Body digitalSlipInitRequest: DigitalStatementInitializeRequest,
    ): BaseResponse<DigitalStatementInitializeResponse>

    /**
     * Accepting has its own request and response pair, separate from both initialize and complete.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/digital-statement/accepting")
    suspend fun digitalStatementAccepting(
        @Body digitalStatementAcceptingRequest: DigitalStatementAcceptingRequest
    ): BaseResponse<DigitalStatementAcceptingResponse>

    /**
     * Completion returns the shared SuccessPageResponse, the same model used by the slip, renew
     * and statement-period completions.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/digital-statement/complete")
    suspend fun digitalStatementComplete(
        @Body digitalStatementCompleteRequest: DigitalStatementCompleteRequest,
    ): BaseResponse<SuccessPageResponse>
}

/*
 * Declares the authenticated Retrofit endpoints for card statements: reading and changing the
 * statement period, calculating a period, listing statements, requesting a summary PDF and
 * fetching the last statement. Each suspend function posts its request as the body and decodes the
 * reply into BaseResponse of a typed payload. Even the PDF request therefore returns a decoded
 * model rather than a raw byte stream. Three paths are v1 routes and three are v2.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CalculatedStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CalculatedStatementPeriodResponse
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CardStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CardStatementPeriodResponse
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.ChangeCreditCardStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.statementSummaryPdf.StatementSummaryPdfRequest
import com.dorvano.finance.gfcards.data.api.model.statementSummaryPdf.StatementSummaryPdfResponse
import com.dorvano.finance.gfcards.data.api.model.statements.LastStatementResponse
import com.dorvano.finance.gfcards.data.api.model.statements.StatementResponse
import com.dorvano.finance.gfcards.data.api.model.statements.StatementsLastRequest
import com.dorvano.finance.gfcards.data.api.model.statements.StatementsRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface StatementsApi {

    /**
     * The plain period read and the calculated period below take different request and response
     * models. Data from one cannot be passed to the other without mapping.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/statements/card-statement-period")
    suspend fun cardStatementPeriod(
        @Body body: CardStatementPeriodRequest
    ): BaseResponse<CardStatementPeriodResponse>

    /**
     * Changing the period returns the shared SuccessPageResponse, so the updated period is not
     * part of this method's declared reply.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/statements/change-credit-card-statement-period")
    suspend fun changeCreditCardStatementPeriod(
        @Body body: ChangeCreditCardStatementPeriodRequest
    ): BaseResponse<SuccessPageResponse>

    @NeedAuth
    @POST("/card-bff-service/api/v2/dashboard/statements/calculated-statement-period")
    suspend fun calculatedStatementPeriod(
        @Body body: CalculatedStatementPeriodRequest,
    ): BaseResponse<CalculatedStatementPeriodResponse>

    /**
     * The list call posts to the bare /dashboard/statements route. That route is also the prefix
     * of the other five paths here, so only the full string tells them apart.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/dashboard/statements")
    suspend fun statements(
        @Body body: StatementsRequest,
    ): BaseResponse<StatementResponse>

    /**
     * The return type is a converter-decoded model, not a raw ResponseBody. The whole reply is
     * read and parsed before the call returns, and the PDF arrives in whatever form
     * StatementSummaryPdfResponse holds.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/statements/statement-summary-pdf")
    suspend fun statementSummaryPdf(
        @Body body: StatementSummaryPdfRequest,
    ): BaseResponse<StatementSummaryPdfResponse>

    /**
     * The last-statement call decodes into LastStatementResponse rather than the StatementResponse
     * used by the list call. The two replies are separate models even though their routes share a
     * prefix.
     */
    @NeedAuth
    @POST("/card-bff-service/api/v2/dashboard/statements/last")
    suspend fun statementsLast(
        @Body body: StatementsLastRequest
    ): BaseResponse<LastStatementResponse>
}

/*
 * Exposes the card statement endpoints of StatementsApi as flows of GFRemoteData results. Each
 * public method hands its request unchanged to the same-named StatementsApi method inside an
 * apiFlow block from BaseRemoteDataSource, and returns that block's flow.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.StatementsApi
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * dispatcherFactory is not kept as a field here; it is only passed to BaseRemoteDataSource, so any
 * dispatcher handling for these calls is decided there.
 */
class StatementsDataSource @Inject constructor(
    private val api: StatementsApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * The API call sits inside the block given to apiFlow, so when it runs and how its result or
     * failure becomes a GFRemoteData is decided by apiFlow.
     */
    fun calculatedStatementPeriod(request: CalculatedStatementPeriodRequest): Flow<GFRemoteData<CalculatedStatementPeriodResponse>> = apiFlow {
        api.calculatedStatementPeriod(request)
    }

    fun cardStatementPeriod(request: CardStatementPeriodRequest): Flow<GFRemoteData<CardStatementPeriodResponse>> = apiFlow {
        api.cardStatementPeriod(request)
    }

    /**
     * Changing the period returns a SuccessPageResponse rather than period data.
     */
    fun changeCreditCardStatementPeriod(request: ChangeCreditCardStatementPeriodRequest): Flow<GFRemoteData<SuccessPageResponse>> =
        apiFlow {
            api.changeCreditCardStatementPeriod(request)
        }

    /**
     * The summary PDF request goes through the same apiFlow wrapping as the other calls.
     */
    fun statementSummaryPdf(request: StatementSummaryPdfRequest): Flow<GFRemoteData<StatementSummaryPdfResponse>> =
        apiFlow { api.statementSummaryPdf(request) }

    /**
     * statements and statementsLast take separate request types and yield StatementResponse and
     * LastStatementResponse respectively.
     */
    fun statements(request: StatementsRequest): Flow<GFRemoteData<StatementResponse>> = apiFlow { api.statements(request) }

    fun statementsLast(request: StatementsLastRequest): Flow<GFRemoteData<LastStatementResponse>> = apiFlow { api.statementsLast(request) }
}

/*
 * Declares the domain contract for card statements: period-based and latest statements, a summary
 * PDF, and calculating, reading and changing the statement period. Each method takes its use
 * case's nested request params and returns a Flow of GFData-wrapped models.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CalculatedStatementPeriodModel
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CardStatementPeriodModel
import com.dorvano.finance.gfcards.domain.model.statementSummaryPdf.StatementSummaryPdfModel
import com.dorvano.finance.gfcards.domain.model.statements.LastStatementModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.usecase.CalculatedStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.ChangeCreditCardStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementSummaryPdfUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementsLastUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementsWithPeriodUseCase
import kotlinx.coroutines.flow.Flow

interface StatementsRepository {
    /**
     * This emits the same LastStatementModel as getLastStatements. The two StatementsRequestParams
     * are distinct types nested in different use cases despite sharing a simple name.
     */
    fun getStatementsWithPeriod(request: StatementsWithPeriodUseCase.StatementsRequestParams): Flow<GFData<LastStatementModel>>
    fun getStatementSummaryPdf(request: StatementSummaryPdfUseCase.StatementSummaryPdfRequestParams): Flow<GFData<StatementSummaryPdfModel>>
    /**
     * Calculating a period has its own CalculatedStatementPeriodModel, separate from the
     * CardStatementPeriodModel returned by getCardStatementPeriod.
     */
    fun calculateStatementPeriod(request: CalculatedStatementPeriodUseCase.CalculatedStatementPeriodRequestParams): Flow<GFData<CalculatedStatementPeriodModel>>
    /**
     * Changing the period emits the shared SuccessPageModel.
     */
    fun changeStatementPeriod(request: ChangeCreditCardStatementPeriodUseCase.ChangeCreditCardStatementPeriodRequestParams): Flow<GFData<SuccessPageModel>>
    fun getCardStatementPeriod(request: CardStatementPeriodUseCase.CardStatementPeriodRequestParams): Flow<GFData<CardStatementPeriodModel>>
    fun getLastStatements(request: StatementsLastUseCase.StatementsRequestParams): Flow<GFData<LastStatementModel>>
}

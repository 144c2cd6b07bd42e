/*
 * Turns statement-related use-case parameters into API request objects, sends them to the
 * statements data source, and hands back the data source's result flows converted into domain
 * models. Every repository method does the same two steps: copy the fields it needs into a request
 * object, then apply Flow.map so each emitted GFData goes through mapRemoteData with a mapper
 * picked for that call. The class keeps no state besides the injected data source, so calls need
 * no set order. The mapping runs only when a caller collects the returned flow.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CalculatedStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CardStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.ChangeCreditCardStatementPeriodRequest
import com.dorvano.finance.gfcards.data.api.model.statementSummaryPdf.StatementSummaryPdfRequest
import com.dorvano.finance.gfcards.data.api.model.statements.StatementsLastRequest
import com.dorvano.finance.gfcards.data.api.model.statements.StatementsRequest
import com.dorvano.finance.gfcards.data.datasource.StatementsDataSource
import com.dorvano.finance.gfcards.domain.mapper.LastStatementResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.StatementToLastStatementMapper
import com.dorvano.finance.gfcards.domain.mapper.cardStatementPeriod.CalculatedStatementPeriodResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.cardStatementPeriod.CardStatementPeriodResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.statementSummaryPdf.StatementSummaryPdfResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CalculatedStatementPeriodModel
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CardStatementPeriodModel
import com.dorvano.finance.gfcards.domain.model.statementSummaryPdf.StatementSummaryPdfModel
import com.dorvano.finance.gfcards.domain.model.statements.LastStatementModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.StatementsRepository
import com.dorvano.finance.gfcards.domain.usecase.CardStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.CalculatedStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.ChangeCreditCardStatementPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementSummaryPdfUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementsLastUseCase
import com.dorvano.finance.gfcards.domain.usecase.StatementsWithPeriodUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Each method here follows the StatementsRepository contract and passes along only the fields of
 * its parameter object that the request needs. Two methods return LastStatementModel from
 * different responses, so each uses its own mapper. Any new endpoint should follow the same
 * request-then-map pattern, so callers keep getting GFData-wrapped domain models.
 */
class StatementsRepositoryImpl @Inject constructor(
    private val dataSource: StatementsDataSource
) : StatementsRepository {
    /**
     * Fetches statements for a given date and returns them as the same LastStatementModel that
     * getLastStatements produces. Unlike the other methods it identifies the card by
     * mainCardRefNumber, not shadowCardNumber. It uses StatementToLastStatementMapper because the
     * statements response differs from the last-statement response that
     * LastStatementResponseMapper handles. The StatementsRequest arguments are passed by position,
     * so their order must match that constructor's parameter order: reference number, card type,
     * then date.
     */
    override fun getStatementsWithPeriod(request: StatementsWithPeriodUseCase.StatementsRequestParams): Flow<GFData<LastStatementModel>> =
        dataSource.statements(StatementsRequest(request.mainCardRefNumber, request.cardType, request.date))
            .map { it.mapRemoteData(StatementToLastStatementMapper) }

    /**
     * @see StatementsRepository.getStatementSummaryPdf
     */
    override fun getStatementSummaryPdf(request: StatementSummaryPdfUseCase.StatementSummaryPdfRequestParams): Flow<GFData<StatementSummaryPdfModel>> =
        dataSource.statementSummaryPdf(StatementSummaryPdfRequest(request.documentId))
            .map { it.mapRemoteData(StatementSummaryPdfResponseMapper) }

    /**
     * @see StatementsRepository.calculateStatementPeriod
     */
    override fun calculateStatementPeriod(request: CalculatedStatementPeriodUseCase.CalculatedStatementPeriodRequestParams): Flow<GFData<CalculatedStatementPeriodModel>> =
        dataSource.calculatedStatementPeriod(CalculatedStatementPeriodRequest(request.shadowCardNumber,request.newStatementCode,request.cardType))
            .map { it.mapRemoteData(CalculatedStatementPeriodResponseMapper) }

    /**
     * @see StatementsRepository.changeStatementPeriod
     */
    override fun changeStatementPeriod(request: ChangeCreditCardStatementPeriodUseCase.ChangeCreditCardStatementPeriodRequestParams): Flow<GFData<SuccessPageModel>> =
        dataSource.changeCreditCardStatementPeriod(ChangeCreditCardStatementPeriodRequest(
            shadowCardNumber = request.shadowCardNumber,
            statementCode = request.statementCode
        ))
            .map { it.mapRemoteData(SuccessPageResponseMapper) }

    /**
     * @see StatementsRepository.getCardStatementPeriod
     */
    override fun getCardStatementPeriod(request: CardStatementPeriodUseCase.CardStatementPeriodRequestParams): Flow<GFData<CardStatementPeriodModel>> =
        dataSource.cardStatementPeriod(CardStatementPeriodRequest(request.shadowCardNumber,request.cardType))
            .map { it.mapRemoteData(CardStatementPeriodResponseMapper) }

    /**
     * @see StatementsRepository.getLastStatements
     */
    override fun getLastStatements(request: StatementsLastUseCase.StatementsRequestParams): Flow<GFData<LastStatementModel>> =
        dataSource.statementsLast(StatementsLastRequest(request.shadowCardNumber,request.cardType))
            .map { it.mapRemoteData(LastStatementResponseMapper) }
}

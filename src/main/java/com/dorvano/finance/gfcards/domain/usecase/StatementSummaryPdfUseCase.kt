/*
 * Fetches a statement summary PDF model through the statements repository: build passes the
 * request params to getStatementSummaryPdf and returns that Flow of GFData-wrapped
 * StatementSummaryPdfModel as is.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.statementSummaryPdf.StatementSummaryPdfModel
import com.dorvano.finance.gfcards.domain.repository.StatementsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class StatementSummaryPdfUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: StatementsRepository,
) : BaseRequestUseCase<StatementSummaryPdfUseCase.StatementSummaryPdfRequestParams, StatementSummaryPdfModel>(dispatcher) {

    override fun build(req: StatementSummaryPdfRequestParams): Flow<GFData<StatementSummaryPdfModel>> =
        cardsRepository.getStatementSummaryPdf(req)

    /**
     * Holds only the documentId, which is nullable; this class passes a null id on without
     * checking it.
     */
    data class StatementSummaryPdfRequestParams(
        val documentId: String?,
    )
}

/*
 * Loads the last statement for a card through the statements repository; build hands the params to
 * getLastStatements and returns its Flow of GFData-wrapped LastStatementModel unchanged.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.statements.LastStatementModel
import com.dorvano.finance.gfcards.domain.repository.StatementsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class StatementsLastUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: StatementsRepository,
) : BaseRequestUseCase<StatementsLastUseCase.StatementsRequestParams, LastStatementModel>(dispatcher) {

    override fun build(req: StatementsRequestParams): Flow<GFData<LastStatementModel>> =
        cardsRepository.getLastStatements(req)

    /**
     * Both the shadow card number and the card type are nullable and reach the repository
     * unchecked; this is the same repository type that StatementSummaryPdfUseCase uses.
     */
    data class StatementsRequestParams(
        val shadowCardNumber: String?,
        val cardType: String?,
    )
}

/*
 * Asks for a card statement period to be calculated for a new statement code. Build passes its
 * params to the StatementsRepository injected as cardsRepository and returns that repository's
 * flow of GFData-wrapped CalculatedStatementPeriodModel unchanged. The IO-qualified dispatcher
 * goes only to the base class.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CalculatedStatementPeriodModel
import com.dorvano.finance.gfcards.domain.repository.StatementsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CalculatedStatementPeriodUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: StatementsRepository
) :
    BaseRequestUseCase<CalculatedStatementPeriodUseCase.CalculatedStatementPeriodRequestParams, CalculatedStatementPeriodModel>(
        dispatcher
    ) {
    override fun build(req: CalculatedStatementPeriodRequestParams): Flow<GFData<CalculatedStatementPeriodModel>> {
        return cardsRepository.calculateStatementPeriod(req)
    }

    /**
     * All three fields are nullable and reach the repository as given, since this class checks
     * none of them.
     */
    data class CalculatedStatementPeriodRequestParams(
            val shadowCardNumber: String?,
            val newStatementCode: String?,
            val cardType: String?
    )
}

/*
 * Wraps the statements repository's period query as a request use case: build hands the whole
 * StatementsRequestParams object to getStatementsWithPeriod and returns that Flow of
 * GFData<LastStatementModel> unchanged. The IO-qualified dispatcher is only forwarded to
 * BaseRequestUseCase.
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

class StatementsWithPeriodUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val cardsRepository: StatementsRepository,
) : BaseRequestUseCase<StatementsWithPeriodUseCase.StatementsRequestParams, LastStatementModel>(dispatcher) {
    /**
     * date is required, but mainCardRefNumber and cardType may be null and reach the repository as
     * given.
     */
    data class StatementsRequestParams(val date: String, val mainCardRefNumber: String?, val cardType: String?)

    override fun build(req: StatementsRequestParams): Flow<GFData<LastStatementModel>> =
        cardsRepository.getStatementsWithPeriod(req)
}

/*
 * Fetches a previous period's card transactions: build forwards the params object to
 * CardTransactionRepository.getPreviousPeriodTransactions and returns its Flow of
 * GFData<StatementModel> as is. The IO-qualified dispatcher is just passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.statements.StatementModel
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class TransactionsPreviousPeriodUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val cardsRepository: CardTransactionRepository,
) :
    BaseRequestUseCase<TransactionsPreviousPeriodUseCase.TransactionsPreviousPeriodRequestParams, StatementModel>(dispatcher) {

    /**
     * periodDate must be given, while shadowCardNumber may be null and is passed on unchecked.
     */
    data class TransactionsPreviousPeriodRequestParams(val periodDate: String, val shadowCardNumber: String?)

    override fun build(req: TransactionsPreviousPeriodRequestParams): Flow<GFData<StatementModel>> =
        cardsRepository.getPreviousPeriodTransactions(req)
}

/*
 * Fetches card transactions by forwarding request parameters to the card transaction repository
 * and returning its flow of wrapped results, with the IO dispatcher handed to the base use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.statements.TransactionsModel
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class TransactionsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val cardsRepository: CardTransactionRepository
) : BaseRequestUseCase<TransactionsUseCase.TransactionsRequestParams, TransactionsModel>(dispatcher) {

    /**
     * Both fields are nullable and are passed on unchanged, since no null check is made here.
     */
    data class TransactionsRequestParams(
        val shadowCardNumber: String?,
        val cardType: String?
    )

    /**
     * The whole params object goes to the repository, and requireData is applied to the flow it
     * returns.
     */
    override fun build(req: TransactionsRequestParams): Flow<GFData<TransactionsModel>> =
        cardsRepository.getTransactions(req).requireData()
}

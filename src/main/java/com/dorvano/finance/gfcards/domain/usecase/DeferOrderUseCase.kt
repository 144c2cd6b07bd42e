/*
 * Submits a defer order for a card transaction by passing its params object to the card
 * transaction repository and returning that flow of wrapped String results directly; the
 * dispatcher goes only to the base class.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DeferOrderUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardTransactionRepository: CardTransactionRepository
) : BaseRequestUseCase<DeferOrderUseCase.DeferOrderRequestParams, String>(dispatcher) {
    /**
     * Count, id, shadow card number and process type are all nullable and are forwarded without
     * any checks.
     */
    data class DeferOrderRequestParams(
        val count: Int?,
        val id: String?,
        val shadowCardNumber: String?,
        val transactionProcessType: String?
    )

    override fun build(req: DeferOrderRequestParams): Flow<GFData<String>> {
        return cardTransactionRepository.deferOrder(
            request = req
        )
    }
}

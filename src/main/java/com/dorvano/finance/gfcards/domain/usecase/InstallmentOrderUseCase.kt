/*
 * Places an installment order for a card transaction. The params, including the installment count
 * and shadow card number, go unchanged to CardTransactionRepository.installmentOrder, and its Flow
 * of GFData<String> is returned.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InstallmentOrderUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardTransactionRepository: CardTransactionRepository,
) : BaseRequestUseCase<InstallmentOrderUseCase.InstallmentOrderRequestParams, String>(dispatcher) {

    /**
     * All four fields are nullable, and nothing here checks count for null, zero or negative
     * values; the repository receives them as given.
     */
    data class InstallmentOrderRequestParams(
        val count: Int?,
        val id: String?,
        val shadowCardNumber: String?,
        val transactionProcessType: String?,
    )

    override fun build(req: InstallmentOrderRequestParams): Flow<GFData<String>> {
        return cardTransactionRepository.installmentOrder(
            req
        )
    }
}

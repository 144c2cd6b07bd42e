/*
 * Cancels an installment deferral on a card transaction. The IO-qualified dispatcher is passed to
 * BaseRequestUseCase, and build forwards the params to the card transaction repository. Its flow
 * of GFData-wrapped SuccessPageModel results is returned with no mapping in between.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CancelInstallmentDeferUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardTransactionRepository: CardTransactionRepository
) :
    BaseRequestUseCase<CancelInstallmentDeferUseCase.CancelInstallmentDeferRequestParams, SuccessPageModel>(
        dispatcher
    ) {
    override fun build(req: CancelInstallmentDeferRequestParams): Flow<GFData<SuccessPageModel>> {
        return cardTransactionRepository.cancelInstallmentDefer(req)
    }

    /**
     * Identifies the transaction by its id, its current installment count and the card's shadow
     * number, with a description alongside. Every field may be null, and none is checked here.
     */
    data class CancelInstallmentDeferRequestParams(
            val transactionId: String?,
            val currentInstallmentCount: Int?,
            val shadowCardNumber: String?,
            val transactionDescription: String?
    )
}

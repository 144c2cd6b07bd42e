/*
 * Fetches one credit card transaction item by delegating to the card transaction repository. The
 * constructor hands the IO-qualified dispatcher to the base request use case. The build method
 * passes the whole request params object straight to the repository, then routes the returned flow
 * through requireData before giving it to the caller.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemByIdModel
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class CreditCardTransactionItemByIdUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardTransactionRepository: CardTransactionRepository
) : BaseRequestUseCase<CreditCardTransactionItemByIdUseCase.CreditCardTransactionItemByIdUseCaseRequestParams, CreditCardTransactionItemByIdModel>(dispatcher) {

    /**
     * All four fields are nullable and none is checked here, so the repository receives them
     * exactly as the caller set them.
     */
    data class CreditCardTransactionItemByIdUseCaseRequestParams(
        val id: String?,
        val shadowCardNumber: String?,
        val transactionDescription: String?,
        val currentInstallmentCount: Int?
    )

    override fun build(req: CreditCardTransactionItemByIdUseCaseRequestParams): Flow<GFData<CreditCardTransactionItemByIdModel>> {
        return cardTransactionRepository.getCreditCardTransactionItemById(
            request = req
        ).requireData()
    }
}

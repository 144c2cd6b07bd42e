/*
 * Loads the list of credit card transaction items for a shadow card number through the card
 * transaction repository. The IO-qualified dispatcher goes to the base request use case. The build
 * method forwards the params object unchanged to the repository and passes the returned flow
 * through requireData.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemsModel
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.extensions.requireData

class CreditCardTransactionItemsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val transactionRepository: CardTransactionRepository
) : BaseRequestUseCase<CreditCardTransactionItemsUseCase.CreditCardTransactionItemsRequestParams, CreditCardTransactionItemsModel>(dispatcher) {

    /**
     * The only field is nullable and is not checked before it reaches the repository.
     */
    data class CreditCardTransactionItemsRequestParams(
        val shadowCardNumber: String?
    )

    override fun build(req: CreditCardTransactionItemsRequestParams): Flow<GFData<CreditCardTransactionItemsModel>> {
        return transactionRepository.getCreditCardTransactionItems(
            request = req
        ).requireData()
    }
}

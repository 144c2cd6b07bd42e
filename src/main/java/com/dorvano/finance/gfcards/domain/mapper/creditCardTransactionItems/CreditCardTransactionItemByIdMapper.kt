/*
 * Wraps a single transaction looked up by id into its model, passing the item through the shared
 * transaction item mapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardTransactionItems

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdResponse
import com.dorvano.finance.gfcards.domain.mapper.TransactionItemMapper
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemByIdModel

object CreditCardTransactionItemByIdMapper :
    GFMapper<CreditCardTransactionItemByIdResponse, CreditCardTransactionItemByIdModel> {
    override fun map(response: CreditCardTransactionItemByIdResponse): CreditCardTransactionItemByIdModel =
        CreditCardTransactionItemByIdModel(
            transactionItem = response.transactionItem?.let {
                TransactionItemMapper.map(it)
            }
        )
}

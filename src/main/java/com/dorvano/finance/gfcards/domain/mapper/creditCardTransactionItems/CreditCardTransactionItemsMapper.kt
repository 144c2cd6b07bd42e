/*
 * Builds the transaction items model from the installable and deferrable transaction lists, each
 * converted through TransactionItemMapper, and derives a count category for the installable ones.
 * Both lists come out empty rather than null when absent, while the category is null in that case.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardTransactionItems

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemsResponse
import com.dorvano.finance.gfcards.domain.mapper.TransactionItemMapper
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemsModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.InstallableTransactionType

object CreditCardTransactionItemsMapper :
    GFMapper<CreditCardTransactionItemsResponse, CreditCardTransactionItemsModel> {
    /**
     * The category uses the size of the raw installable list, taken before mapNotNull drops items
     * for which the item mapper returns null. So three received items give MULTIPLE even if fewer
     * survive mapping.
     */
    override fun map(response: CreditCardTransactionItemsResponse): CreditCardTransactionItemsModel =
        CreditCardTransactionItemsModel(
            installableTransactionList = response.installableTransactions?.mapNotNull {
                TransactionItemMapper.map(it)
            }.orEmpty(),
            installableTransactionType = getInstallableTransactionType(response.installableTransactions?.size),
            deferrableTransactionList = response.deferrableTransactions?.mapNotNull {
                TransactionItemMapper.map(it)
            }.orEmpty()
        )
}

// Unknown size gives no type; otherwise the count decides between none, single and multiple.
fun getInstallableTransactionType(size: Int?): InstallableTransactionType? =
    when {
        size == null -> null
        size > 1 -> InstallableTransactionType.MULTIPLE
        size == 1 -> InstallableTransactionType.SINGLE
        else -> InstallableTransactionType.NONE
    }

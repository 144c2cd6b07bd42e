/*
 * Groups transactions into installable and deferrable lists with the installable type. Null lists
 * are distinct from empty ones.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfcards.domain.model.transaction.TransactionItemModel

@StabilityInferred(parameters = 0)
data class CreditCardTransactionItemsModel(
    val installableTransactionList: List<TransactionItemModel>?,
    val installableTransactionType: InstallableTransactionType?,
    val deferrableTransactionList: List<TransactionItemModel>?,
    val isButtonEnabled: Boolean = false
)

/*
 * Holds the bottom sheet's screen data, which is the transaction, the latest simulation and the
 * flow that applies; by default it is an installment with empty models.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail

import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.SimulateOrderModel
import com.dorvano.finance.gfcards.domain.model.transaction.TransactionItemModel

data class InstallmentsDeferrableUiState(
    val transactionModel: TransactionItemModel = TransactionItemModel(),
    val simulateOrderModel: SimulateOrderModel = SimulateOrderModel(),
    val transactionItemType: TransactionItemType = TransactionItemType.INSTALLMENT
)

/*
 * Groups the code-value option lists for transaction amount, transaction count and product demand.
 */
package com.dorvano.finance.gfdob.domain.model

data class AccountTransactionModel(
    val transactionAmount: List<BankCodeValueModel>,
    val transactionCount: List<BankCodeValueModel>,
    val productDemand: List<BankCodeValueModel>,
)

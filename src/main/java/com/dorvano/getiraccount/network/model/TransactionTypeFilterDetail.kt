/*
 * Header text and options for the transaction type filter; both may be null.
 */
package com.dorvano.getiraccount.network.model

data class TransactionTypeFilterDetail(
    val headerText: String?,
    val optionList: List<TransactionTypeFilterOption>?
)

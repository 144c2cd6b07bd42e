/*
 * Header text and options for the date filter; both may be null.
 */
package com.dorvano.getiraccount.network.model

data class TransactionDateFilterDetail(
    val headerText: String?,
    val optionList: List<TransactionDateFilterOption>?
)

/*
 * Links a non-null date filter type to its optional display title.
 */
package com.dorvano.getiraccount.network.model

data class TransactionDateFilterOption(
    val type: TransactionDateFilterType,
    val optionTitle: String?
)

/*
 * Links a transaction type to its display title; unlike the date option, the type may be null.
 */
package com.dorvano.getiraccount.network.model

data class TransactionTypeFilterOption(
    val type: TransactionType?,
    val optionTitle: String?
)

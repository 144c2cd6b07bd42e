/*
 * Immutable wrapper around a single transaction id, read through its peek getter.
 */
package com.dorvano.finance.sdk.bnpl.model

data class TransactionModel(
    private val transactionId: String
) {

    fun peekTransactionId() = transactionId
}

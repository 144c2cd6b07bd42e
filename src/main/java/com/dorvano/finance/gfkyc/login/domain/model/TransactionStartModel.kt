/*
 * Domain result of starting a transaction, with a possibly null id.
 */
package com.dorvano.finance.gfkyc.login.domain.model

data class TransactionStartModel(
    val transactionId: String?
)

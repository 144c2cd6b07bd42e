/*
 * Wraps one nullable transaction id, which has no default and must be passed.
 */
package com.dorvano.finance.gfkyc.dob.domain.model

data class GetTransactionIdModel(
    val transactionId: String?,
)

/*
 * One key/value row of a transaction detail, with a nullable flag for a following line.
 */
package com.dorvano.finance.gfacc.account.domain.model.accounttransactions

import androidx.compose.runtime.Immutable

@Immutable
data class TransactionDetailListModel(
    val key: String? = null,
    val value: String? = null,
    val isNextLineAvailable: Boolean? = null
)

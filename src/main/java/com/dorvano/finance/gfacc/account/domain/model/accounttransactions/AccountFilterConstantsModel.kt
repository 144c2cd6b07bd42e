/*
 * Groups constants for filtering transactions: date limits, date options as string-int pairs, a
 * string-to-string category map and currency symbol placement.
 */
package com.dorvano.finance.gfacc.account.domain.model.accounttransactions

import androidx.compose.runtime.Immutable

@Immutable
data class AccountFilterConstantsModel(
    val minBeginDate: String? = null,
    val maxIntervalDay: Int? = null,
    val dateList: List<Pair<String, Int>>? = null,
    val transactionCategoryList: Map<String, String>? = null,
    val currencyCodeSymbol: String? = null,
    val isRightSymbol: Boolean = false
)

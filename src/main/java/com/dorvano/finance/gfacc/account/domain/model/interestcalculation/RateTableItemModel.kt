/*
 * Groups one title RateItemModel with a list of RateItemModel rows; both may be null.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import androidx.compose.runtime.Immutable

@Immutable
data class RateTableItemModel(
    val title: RateItemModel? = null,
    val keyValueList: List<RateItemModel>? = null
)

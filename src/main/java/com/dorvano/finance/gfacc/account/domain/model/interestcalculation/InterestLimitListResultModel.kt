/*
 * Immutable limit-list result holding nullable text fields and KeyValueLimitList rows taken
 * straight from the API data package; every field defaults to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.limitlist.KeyValueLimitList

@Immutable
data class InterestLimitListResultModel(
    val successScreen: String? = null,
    val transactionDetail: String? = null,
    val title: String? = null,
    val infoMessage: String? = null,
    val titleLeft: String? = null,
    val titleRight: String? = null,
    val keyValueList: List<KeyValueLimitList>? = null,
    val bottomMessage: String? = null
)

/*
 * One currency's slice of total assets; its balance map defaults to empty, other fields to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountdashboard

import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem

data class GFAllAssetItemViewData(
    val currencyCode: String? = null,
    val currencyBasedTotalBalance: Map<String, AmountItem>? = emptyMap(),
    val percentage: Double? = null
)

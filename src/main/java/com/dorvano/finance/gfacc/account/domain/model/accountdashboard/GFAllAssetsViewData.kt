/*
 * Summarises all assets for the dashboard: per-currency items, totals in TRY, USD and EUR, a title
 * and currency category labels.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountdashboard

import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem

data class GFAllAssetsViewData(
    val currencyBasedTotalBalanceList: List<GFAllAssetItemViewData>? = null,
    val totalBalanceInTry: AmountItem? = null,
    val totalBalanceInUsd: AmountItem? = null,
    val totalBalanceInEur: AmountItem? = null,
    val totalBalanceTitle: String? = null,
    val currencyCategoryList: List<String>? = null
)

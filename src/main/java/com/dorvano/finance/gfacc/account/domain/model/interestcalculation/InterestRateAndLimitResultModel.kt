/*
 * Bundles a nullable tab list with two String-keyed maps, one of RateTabListModel lists and one of
 * banner info; every field defaults to null.
 */
package com.dorvano.finance.gfacc.account.domain.model.interestcalculation

import androidx.compose.runtime.Immutable

@Immutable
data class InterestRateAndLimitResultModel(
    val tabList: List<String>? = null,
    val rateTableMap: Map<String, List<RateTabListModel>>? = null,
    val bannerInfoMap: Map<String, BannerInfoModel>? = null
)

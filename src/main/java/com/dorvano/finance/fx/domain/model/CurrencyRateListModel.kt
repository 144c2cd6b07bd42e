/*
 * Holds the state of a rate list: last update text, rate sections, pair codes and navigation
 * buttons. Only isWsOpen must be passed, and fromWs defaults to false.
 */
package com.dorvano.finance.fx.domain.model

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton

@Immutable
data class CurrencyRateListModel(
    val lastUpdate: String? = null,
    val currencyRateList: List<RateListModel>? = null,
    val currencyPairCodeList: List<String>? = null,
    val isWsOpen: Boolean,
    val fromWs: Boolean = false,
    val navigationButtonList: List<QuickActionButton>? = null
)

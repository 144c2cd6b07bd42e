/*
 * One side's chosen currency, null until set, and its options, empty by default.
 */
package com.dorvano.finance.fx.ui.model.exchange

import com.dorvano.finance.fx.data.api.model.viewdata.Currency

internal data class CurrencyState(
    val selected: Currency? = null,
    val available: List<Currency> = emptyList()
)

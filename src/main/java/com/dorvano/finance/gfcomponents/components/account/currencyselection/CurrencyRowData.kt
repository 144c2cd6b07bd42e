/*
 * Describes one currency choice: code, symbol, label, flag, minimum and maximum kept both as
 * numbers and as display text, rate, maturity options, drawer copy and balance.
 */
package com.dorvano.finance.gfcomponents.components.account.currencyselection

import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * Marking it Immutable lets Compose skip redrawing a row whose data equals the last one.
 */
@Immutable
data class CurrencyRowData(
    val currencyCode: String? = null,
    val currencySymbol: String? = null,
    val currencyLabel: String? = null,
    val flagUrl: ImageWrapper? = null,
    val minAmount: Double? = null,
    val minAmountText: String? = null,
    val maxAmount: Double? = null,
    val maxAmountText: String? = null,
    val interestRate: String? = null,
    val maturityList: List<OptionModel>? = null,
    val drawerTitle: String? = null,
    val drawerDescription: String? = null,
    val balance: Double? = null
)

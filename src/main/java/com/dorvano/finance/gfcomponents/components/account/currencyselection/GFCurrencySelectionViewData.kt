/*
 * Bundles the header, the currency rows and the chosen row for the currency selection screen.
 */
package com.dorvano.finance.gfcomponents.components.account.currencyselection

import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Stable lets Compose use the generated equals to skip recomposition.
 */
@Stable
data class GFCurrencySelectionViewData(
    val header: TextWrapper? = null,
    val currencyList: List<CurrencyRowData>? = null,
    val selectedData: CurrencyRowData? = null
)

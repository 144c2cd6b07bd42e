package com.dorvano.finance.fx.data.api.model.viewdata

import com.dorvano.finance.fx.ui.model.exchange.CurrencyType
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * Only the flags have defaults; if label and symbol are both null, isSameLabelAndSymbol is true.
 */
data class Currency(
    val code: String?,
    val name: String?,
    val label: String?,
    val symbol: String?,
    val imagePath: ImageWrapper?,
    val isCommodity: Boolean = false,
    val isRoundedDecimal: Boolean = false,
    val commoditySymbol: String?,
    val currencyType: CurrencyType?,
) {
    // True when the label and the symbol are the same text.
    val isSameLabelAndSymbol: Boolean = label == symbol
}

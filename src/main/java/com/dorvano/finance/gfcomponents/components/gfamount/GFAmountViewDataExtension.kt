/*
 * Flattens the amount fragments into one plain display string.
 */
package com.dorvano.finance.gfcomponents.components.gfamount

import androidx.compose.ui.text.buildAnnotatedString
import com.dorvano.finance.gfcore.extensions.formatAmountWithSeparators

/**
 * Builds currency first, then the integer part grouped with both separators, then decimalSeparator
 * followed by decimal.amount; a null integer part is left out.
 */
fun GFAmountViewData.formatAmountText(): String {
    return buildAnnotatedString {
        append(currency.amount.orEmpty())
        amount.amount?.formatAmountWithSeparators(
            groupSeperator = groupingSeparator,
            decimalSeperator = decimalSeparator
        )?.let { append(it) }
        append("$decimalSeparator${decimal.amount}")
    }.text
}

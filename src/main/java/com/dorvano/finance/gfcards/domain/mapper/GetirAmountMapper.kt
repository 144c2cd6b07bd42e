/*
 * Builds amount view data from an amount response. Each missing part gets an empty string and size
 * 0, the separators are reduced to single characters, and the text color is fixed.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.dot

internal object GetirAmountMapper : GFMapper<GetirAmount, GFAmountViewData> {

    override fun map(response: GetirAmount): GFAmountViewData {
        // A missing size becomes 0, which GFAmountViewDataToStringMapper later uses as a 0 sp font
        // size for that span.
        val amountViewData = GFAmountItemViewData(
            amount = response.amount?.amount.orEmpty(),
            size = response.amount?.size ?: 0
        )

        val decimalViewData = GFAmountItemViewData(
            amount = response.decimal?.amount.orEmpty(),
            size = response.decimal?.size ?: 0
        )

        val currencyViewData = GFAmountItemViewData(
            amount = response.currency?.amount.orEmpty(),
            size = response.currency?.size ?: 0
        )

        // Only the first character of each separator string is kept, with String.dot() as the
        // grouping default and String.comma() as the decimal default. An empty string from the
        // response makes first() throw NoSuchElementException.
        val groupingSeparator = (response.groupingSeparator ?: String.dot()).first()
        val decimalSeparator = (response.decimalSeparator ?: String.comma()).first()
        // The color always comes from the theme's text color and never from the response.
        val textColor = GFComposeColor.textColor

        return GFAmountViewData(
            amount = amountViewData,
            decimal = decimalViewData,
            currency = currencyViewData,
            textColor = textColor,
            groupingSeparator = groupingSeparator,
            decimalSeparator = decimalSeparator,
        )
    }
}

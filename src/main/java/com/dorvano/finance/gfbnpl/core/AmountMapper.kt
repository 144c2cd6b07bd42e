/*
 * Turns a BNPL amount response into GFAmountViewData for display. The single map call reads the
 * nested amount object through null-safe calls, so a missing amount leaves the value and text
 * parts null rather than throwing. AmountUiModelMapper calls it only when that amount is present.
 */
package com.dorvano.finance.gfbnpl.core

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.extensions.parseComposeColorOrDefault
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.emptyString

internal object AmountMapper : GFMapper<BNPLAmountUiModelResponse, GFAmountViewData> {

    override fun map(
        response: BNPLAmountUiModelResponse
    ): GFAmountViewData {
        // Every item's second argument depends only on whether infoText is non-null. A response
        // with infoText set gives 13 to the currency, amount, decimal and right-currency items
        // alike, and a null infoText gives 14 to all four.
        return GFAmountViewData(
            value = response.getAmountValue()?.getAmountValue(),
            textColor = response.getAmountColorValue().parseComposeColorOrDefault(
                defaultColor = GFComposeColor.GFToolbarColor
            ),
            currency = GFAmountItemViewData(
                response.getAmountValue()?.getSymbolValue(),
                if (response.getInfoTextValue() != null) 13 else 14
            ),
            amount = GFAmountItemViewData(
                response.getAmountValue()?.getFormattedAmountValue()?.replace(String.dot, String.emptyString),
                if (response.getInfoTextValue() != null) 13 else 14
            ),
            decimal = GFAmountItemViewData(
                response.getAmountValue()?.getFormattedAmountDecimalValue(),
                if (response.getInfoTextValue() != null) 13 else 14
            ),
            // Only present when the response carries a currency code
            rightCurrency = response.getAmountValue()?.getCurrencyCodeValue()?.let { currencyCode ->
                GFAmountItemViewData(
                    currencyCode,
                    if (response.getInfoTextValue() != null) 13 else 14
                )
            }
        )
    }
}

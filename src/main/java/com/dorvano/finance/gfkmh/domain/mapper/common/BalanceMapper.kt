/*
 * Turns a nullable balance response into an AmountItem for the amount component. It splits the
 * amount into currency, integer and decimal parts, each carrying its text and size, and keeps the
 * title and value.
 */
package com.dorvano.finance.gfkmh.domain.mapper.common

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.common.BalanceResponse

@StabilityInferred(parameters = 1)
internal object BalanceMapper : GFMapper<BalanceResponse?, AmountItem?> {
    /**
     * A null response gives null, so callers can pass an optional balance straight in.
     */
    override fun map(response: BalanceResponse?): AmountItem? =
        response?.let {
            // A missing part becomes empty text with size 0 instead of failing. For example, a
            // balance with no decimalAmountValue yields a decimal part of "" at size 0.
            AmountItem(
                amountTitle = it.titleValue?.toTextWrapper(),
                amount = GFAmountViewData(
                    currency = GFAmountItemViewData(
                        amount = it.currencySymbolValue?.textValue.orEmpty(),
                        size = it.currencySymbolValue?.sizeValue ?: 0
                    ),
                    amount = GFAmountItemViewData(
                        amount = it.integerAmountValue?.textValue.orEmpty(),
                        size = it.integerAmountValue?.sizeValue ?: 0
                    ),
                    decimal = GFAmountItemViewData(
                        amount = it.decimalAmountValue?.textValue.orEmpty(),
                        size = it.decimalAmountValue?.sizeValue ?: 0
                    )
                ),
                value = it.valueValue
            )
        }
}

/*
 * Converts a balance response into an AmountItem for the amount component. The currency symbol,
 * integer part and decimal part each become their own text and size entry. The raw balance string
 * is kept next to them. Other mappers pass their already resized balances through this object.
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
     * A null response gives a null item, so callers can pass optional balances straight in.
     */
    override fun map(response: BalanceResponse?): AmountItem? =
        response?.let {
            AmountItem(
                title = it.title?.toTextWrapper(),
                amount = GFAmountViewData(
                    currency = GFAmountItemViewData(
                        amount = it.currencySymbol?.textValue.orEmpty(),
                        size = it.currencySymbol?.sizeValue ?: 0
                    ),
                    amount = GFAmountItemViewData(
                        amount = it.integerAmount?.textValue.orEmpty(),
                        size = it.integerAmount?.sizeValue ?: 0
                    ),
                    decimal = GFAmountItemViewData(
                        amount = it.decimalAmount?.textValue.orEmpty(),
                        size = it.decimalAmount?.sizeValue ?: 0
                    )
                ),
                balanceStringValue = it.value
            )
        }
}

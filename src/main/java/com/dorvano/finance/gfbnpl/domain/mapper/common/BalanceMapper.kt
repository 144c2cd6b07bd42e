/*
 * Converts a balance response into an AmountItem whose amount is split into integer, decimal and
 * currency parts, each carrying a text and a size. It is the shared last step for the balances
 * prepared by the closure and collection preference mappers.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.common

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object BalanceMapper : GFMapper<BalanceResponse?, AmountItem?> {

    /**
     * A null response returns null. For a present response, each missing part becomes empty text
     * with size 0; for example, no decimalAmount gives decimal text "" and size 0. The title is
     * wrapped as text, and value is passed on as is.
     */
    override fun map(response: BalanceResponse?): AmountItem? =
        response?.let { item ->
            AmountItem(
                amountTitle = item.title?.toTextWrapper(),
                amount = GFAmountViewData(
                    amount = GFAmountItemViewData(
                        amount = item.integerAmount?.text.orEmpty(),
                        size = item.integerAmount?.size ?: 0,
                    ),
                    decimal = GFAmountItemViewData(
                        amount = item.decimalAmount?.text.orEmpty(),
                        size = item.decimalAmount?.size ?: 0,
                    ),
                    currency = GFAmountItemViewData(
                        amount = item.currencySymbol?.text.orEmpty(),
                        size = item.currencySymbol?.size ?: 0,
                    ),
                ),
                value = item.value,
            )
        }
}

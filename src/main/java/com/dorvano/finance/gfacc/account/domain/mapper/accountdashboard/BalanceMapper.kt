/*
 * Maps a balance response, which may be null, into an AmountItem holding a title and a three-part
 * amount: currency symbol, integer part and decimal part. Each part copies its text and size,
 * falling back to empty text and size 0.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object BalanceMapper : GFMapper<BalanceResponse?, AmountItem> {
    override fun map(response: BalanceResponse?): AmountItem {
        // A null response still returns a complete AmountItem, with a null title and three empty
        // parts of size 0. This fallback repeats the one in AmountItemViewMapper but is written
        // out separately, so changing one leaves the other as it is.
        return AmountItem(
            amountTitle = response?.title?.toTextWrapper(),
            amount = GFAmountViewData(
                currency = GFAmountItemViewData(
                    amount = response?.currencySymbol?.text.orEmpty(),
                    size = response?.currencySymbol?.size ?: 0
                ),
                amount = GFAmountItemViewData(
                    amount = response?.integerAmount?.text.orEmpty(),
                    size = response?.integerAmount?.size ?: 0
                ),
                decimal = GFAmountItemViewData(
                    amount = response?.decimalAmount?.text.orEmpty(),
                    size = response?.decimalAmount?.size ?: 0
                )
            )
        )
    }
}

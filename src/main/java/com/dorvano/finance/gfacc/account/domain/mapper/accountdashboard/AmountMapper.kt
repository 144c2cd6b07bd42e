/*
 * Maps a balance into an amount item by sending its currency symbol, integer part and decimal part
 * each through AmountItemViewMapper, so missing parts show as empty text at size 0.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object AmountMapper :
    GFMapper<BalanceResponse, AmountItem> {

    override fun map(response: BalanceResponse): AmountItem {
        return with(response) {
            // The title becomes a text wrapper only when present, and value is copied across
            // unchanged, which BalanceMapper does not set.
            AmountItem(
                amount = GFAmountViewData(
                    currency = AmountItemViewMapper.map(currencySymbol),
                    amount = AmountItemViewMapper.map(integerAmount),
                    decimal = AmountItemViewMapper.map(decimalAmount)
                ),
                amountTitle = title?.toTextWrapper(),
                value = value
            )
        }
    }
}

/*
 * Maps an interest-earned response to one AmountItem, or to null when the response has no amount.
 * The symbol and decimal part are resized to 12 and the integer part to 14. Each part is then
 * converted with AmountItemViewMapper, and the parts are combined with the title and the raw
 * value.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountItemViewMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object InterestEarnedMapper : GFMapper<InterestEarnedResponse, AmountItem?> {
    override fun map(response: InterestEarnedResponse): AmountItem? =
        response.amount?.let {
            val title = it.title?.toTextWrapper()
            val currencySymbol = AmountItemViewMapper.map(it.currencySymbol?.copy(size = 12))
            val integerAmount = AmountItemViewMapper.map(it.integerAmount?.copy(size = 14))
            val decimalAmount = AmountItemViewMapper.map(it.decimalAmount?.copy(size = 12))
            // GFAmountViewData takes its parts in the order integer, decimal, symbol, which is not
            // the order they are built in above.
            AmountItem(title, GFAmountViewData(integerAmount, decimalAmount, currencySymbol), it.value)
        }
}

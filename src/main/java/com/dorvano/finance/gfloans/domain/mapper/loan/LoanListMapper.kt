/*
 * Turns a loan list response into the list model, passing each loan to LoanMapper in order and the
 * deeplink to DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfloans.domain.mapper.loan

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.loan.LoanListResponse
import com.dorvano.finance.gfloans.domain.model.loan.list.LoanListModel

object LoanListMapper : GFMapper<LoanListResponse, LoanListModel> {

    /**
     * A null loan list or deeplink stays null, and an empty list yields an empty list.
     */
    override fun map(response: LoanListResponse): LoanListModel = LoanListModel(
        loanList = response.loanList?.map { LoanMapper.map(it) },
        currencySymbol = response.currency,
        deeplink = response.deeplink?.let { deeplink -> DeeplinkObjectMapper.map(deeplink) }
    )
}

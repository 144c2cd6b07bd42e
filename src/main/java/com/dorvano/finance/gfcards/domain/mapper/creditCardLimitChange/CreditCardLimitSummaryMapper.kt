/*
 * Maps a limit summary response by converting its summary drawer items and copying the request id
 * and decrease info key unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSummaryModel

object CreditCardLimitSummaryMapper :
    GFMapper<CreditCardLimitSummaryResponse, CreditCardLimitSummaryModel> {
    /**
     * Null entries inside the summary list are dropped, so a list of three items with one null
     * yields two. A missing list stays null.
     */
    override fun map(response: CreditCardLimitSummaryResponse): CreditCardLimitSummaryModel =
        CreditCardLimitSummaryModel(
            summaryList = response.summaryList?.mapNotNull { it?.let(SummaryDrawerItemResponseMapper::map) },
            requestId = response.requestId,
            limitDecreaseInfoKey = response.limitDecreaseInfoKey
        )
}

/*
 * Maps a calculated statement period response to its model by running each summary drawer item
 * through SummaryDrawerItemResponseMapper in order. A null item list stays null, while an empty
 * list maps to an empty list.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardStatementPeriod

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardStatementPeriod.CalculatedStatementPeriodResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardStatementPeriod.CalculatedStatementPeriodModel

object CalculatedStatementPeriodResponseMapper :
    GFMapper<CalculatedStatementPeriodResponse, CalculatedStatementPeriodModel> {

    override fun map(response: CalculatedStatementPeriodResponse) =
        CalculatedStatementPeriodModel(
            items = response.items?.map { SummaryDrawerItemResponseMapper.map(it) }
        )
}

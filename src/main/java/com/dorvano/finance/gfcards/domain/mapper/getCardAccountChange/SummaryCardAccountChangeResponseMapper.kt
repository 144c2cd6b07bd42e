/*
 * Converts the account-change summary response into its domain model. It copies the request id and
 * warning message and maps each info entry through the summary drawer item mapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.getCardAccountChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.SummaryCardAccountChangeResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.SummaryCardAccountChangeModel

object SummaryCardAccountChangeResponseMapper :
    GFMapper<SummaryCardAccountChangeResponse, SummaryCardAccountChangeModel> {
    override fun map(response: SummaryCardAccountChangeResponse) =
        SummaryCardAccountChangeModel(
            requestId = response.requestId,
            warningMessage = response.warningMessage,
            infos = response.infos?.map {
                SummaryDrawerItemResponseMapper.map(it)
            }
        )
}

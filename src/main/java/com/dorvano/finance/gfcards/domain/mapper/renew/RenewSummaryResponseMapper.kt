/*
 * Turns the renewal summary response into its domain model, converting each summary item into an
 * information-row view object through SummaryDrawerItemResponseMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.renew

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.renew.RenewSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.renew.RenewSummaryModel

object RenewSummaryResponseMapper :
        GFMapper<RenewSummaryResponse, RenewSummaryModel> {
    override fun map(response: RenewSummaryResponse): RenewSummaryModel {
        // A null items list gives a null summaryList, not an empty one; a present list keeps its
        // order and length.
        return RenewSummaryModel(
                requestId = response.requestId,
                summaryList = response.items?.map { SummaryDrawerItemResponseMapper.map(it) },
                warningText = response.warningText
        )
    }
}

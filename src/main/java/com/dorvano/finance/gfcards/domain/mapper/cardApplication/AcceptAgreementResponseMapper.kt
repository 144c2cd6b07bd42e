/*
 * Converts the accept-agreement API response into its domain model. requestId and warningText are
 * copied unchanged, and each summary entry goes through SummaryDrawerItemResponseMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.AcceptAgreementResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardApplication.AcceptAgreementModel

internal object AcceptAgreementResponseMapper : GFMapper<AcceptAgreementResponse, AcceptAgreementModel> {

    /**
     * A null summaryList stays null rather than becoming empty, and an empty list maps to an empty
     * list, with entry order kept.
     */
    override fun map(response: AcceptAgreementResponse): AcceptAgreementModel = response.run {
        AcceptAgreementModel(
            summaryList = summaryList?.map { SummaryDrawerItemResponseMapper.map(it) },
            requestId = requestId,
            warningText = warningText
        )
    }

}

/*
 * Maps the early-release accepting response to its model by copying the request id and converting
 * each summary entry through SummaryDrawerItemResponseMapper, keeping the list order.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvanceEarlyRelease

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseAcceptingModel

object CashAdvanceEarlyReleaseAcceptingResponseMapper :
    GFMapper<CashAdvanceEarlyReleaseAcceptingResponse, CashAdvanceEarlyReleaseAcceptingModel> {
    override fun map(response: CashAdvanceEarlyReleaseAcceptingResponse): CashAdvanceEarlyReleaseAcceptingModel {

        return CashAdvanceEarlyReleaseAcceptingModel(
            requestId = response.requestId,
            summaryList = response.summaryList?.map { paymentDetails ->
                SummaryDrawerItemResponseMapper.map(paymentDetails)
            },
        )
    }
}

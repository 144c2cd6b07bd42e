/*
 * Converts the cash advance accepting response into its model. Every field except summaryList is
 * copied as is, including the installment count and interest rate strings. summaryList is turned
 * row by row into InformationRowViewData through SummaryDrawerItemResponseMapper, and a null list
 * yields null rather than an empty list.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceAcceptingResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceAcceptingModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

internal object CashAdvanceAcceptingResponseMapper : GFMapper<CashAdvanceAcceptingResponse, CashAdvanceAcceptingModel> {
    override fun map(response: CashAdvanceAcceptingResponse): CashAdvanceAcceptingModel =
        CashAdvanceAcceptingModel(
            requestId = response.requestId,
            summaryList = response.summaryList?.map { SummaryDrawerItemResponseMapper.map(it) } as ArrayList<InformationRowViewData>?,
            infoMessage = response.infoMessage,
            warningMessage = response.warningMessage,
            installmentCountStr = response.installmentCountStr,
            interestRateStr = response.interestRateStr
        )
}

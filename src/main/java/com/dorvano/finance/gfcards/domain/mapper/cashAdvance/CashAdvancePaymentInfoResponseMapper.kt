/*
 * Maps a cash advance payment info response into its model, copying requestId and interestRateText
 * directly. The response's paymentInfos list is renamed to paymentInfo and converted entry by
 * entry into InformationRowViewData rows with SummaryDrawerItemResponseMapper. A null list stays
 * null, and an empty list stays empty.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvancePaymentInfoResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

internal object CashAdvancePaymentInfoResponseMapper :
    GFMapper<CashAdvancePaymentInfoResponse, CashAdvancePaymentInfoModel> {
        override fun map(response: CashAdvancePaymentInfoResponse): CashAdvancePaymentInfoModel =
            CashAdvancePaymentInfoModel(
                requestId = response.requestId,
                paymentInfo = response.paymentInfos?.map { SummaryDrawerItemResponseMapper.map(it) } as ArrayList<InformationRowViewData>?,
                interestRateText = response.interestRateText
            )
    }

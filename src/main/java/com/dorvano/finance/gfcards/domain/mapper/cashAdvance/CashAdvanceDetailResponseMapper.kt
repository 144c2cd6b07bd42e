/*
 * Maps a cash advance detail response into its model by copying requestId and converting each
 * entry of details into an InformationRowViewData row with SummaryDrawerItemResponseMapper. When
 * details is null, the model's details is null, and an empty list gives an empty list.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceDetailResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceDetailModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

internal object CashAdvanceDetailResponseMapper :
    GFMapper<CashAdvanceDetailResponse, CashAdvanceDetailModel> {
        override fun map(response: CashAdvanceDetailResponse): CashAdvanceDetailModel =
            CashAdvanceDetailModel(
                requestId = response.requestId,
                details = response.details?.map { SummaryDrawerItemResponseMapper.map(it) } as ArrayList<InformationRowViewData>?
            )
    }

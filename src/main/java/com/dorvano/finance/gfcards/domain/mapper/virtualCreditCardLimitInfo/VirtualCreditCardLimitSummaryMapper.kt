/*
 * Maps the limit summary response to its domain model. Each summary entry becomes a sheet item
 * through SummaryDrawerItemResponseMapper, and requestId and infoKey are copied unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardLimitInfo

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit.VirtualCreditCardLimitSummaryResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardLimitInfoModel.VirtualCreditCardLimitSummaryModel

object VirtualCreditCardLimitSummaryMapper :
    GFMapper<VirtualCreditCardLimitSummaryResponse, VirtualCreditCardLimitSummaryModel> {

    override fun map(response: VirtualCreditCardLimitSummaryResponse): VirtualCreditCardLimitSummaryModel {
        return VirtualCreditCardLimitSummaryModel(
            sheetItems = response.summaryList?.map { SummaryDrawerItemResponseMapper.map(it) },
            requestId = response.requestId,
            infoKey = response.infoKey
        )
    }
}

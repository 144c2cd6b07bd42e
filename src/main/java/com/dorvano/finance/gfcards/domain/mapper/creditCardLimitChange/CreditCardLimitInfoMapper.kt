/*
 * Converts a limit-info response into its model. Limit figures and the request id are copied
 * unchanged. Each limit info entry goes through the summary drawer item mapper, and the regular
 * limit increase toggle goes through the update-card-limit result item mapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitInfoResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.updateCardLimit.UpdateCardLimitResultInfoItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitInfoModel

object CreditCardLimitInfoMapper :
    GFMapper<CreditCardLimitInfoResponse, CreditCardLimitInfoModel> {
    override fun map(response: CreditCardLimitInfoResponse): CreditCardLimitInfoModel =
        CreditCardLimitInfoModel(
            cardLimitInfos = response.cardLimitInfos?.map {
                SummaryDrawerItemResponseMapper.map(
                    it
                )
            },
            cardLimit = response.cardLimit,
            minRequestedLimit = response.minRequestedLimit,
            requestedLimitScale = response.requestedLimitScale,
            requestId = response.requestId,
            regularLimitIncreaseToggle = response.regularLimitIncreaseToggle?.let {
                UpdateCardLimitResultInfoItemResponseMapper.map(
                    it
                )
            }
        )
}

/*
 * Maps the complete-application response by handing it to CardLimitChangeResponseMapper. Finishing
 * a virtual credit card application therefore yields the same CardLimitChangeModel as a card limit
 * change, and any change to that mapper changes this result too.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import com.dorvano.finance.gfcards.domain.mapper.updateCardLimit.CardLimitChangeResponseMapper
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel

object VirtualCreditCompleteApplicationResponseMapper :
    GFMapper<CardLimitChangeResponse, CardLimitChangeModel> {
    override fun map(response: CardLimitChangeResponse): CardLimitChangeModel =
        CardLimitChangeResponseMapper.map(response)
}

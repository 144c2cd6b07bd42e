/*
 * Converts a card-limit info response into its domain model. Tooltip text and request id are
 * copied directly, and the optional amount button is rebuilt only when present.
 */
package com.dorvano.finance.gfcards.domain.mapper.updateCardLimit

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoResponse
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.AmountButtonModel
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitInfoModel

object CardLimitInfoResponseMapper : GFMapper<CardLimitInfoResponse, CardLimitInfoModel> {
    override fun map(response: CardLimitInfoResponse) = CardLimitInfoModel(
        amountButton = response.amountButton?.let {
            // dataType is always null in the built button; only label and amount come from the
            // response.
            AmountButtonModel(
                dataType = null,
                label = it.label, amount = it.amount
            )
        },
        toolTipText = response.toolTipText,
        requestId = response.requestId
    )
}

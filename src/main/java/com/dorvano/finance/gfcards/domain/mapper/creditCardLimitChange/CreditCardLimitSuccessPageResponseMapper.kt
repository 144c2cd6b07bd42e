/*
 * Maps a standalone success page response to its model. Title, type and description are copied
 * under new names, while button actions and the limit amount go to their own mappers.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSuccessPageResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel

object CreditCardLimitSuccessPageResponseMapper :
    GFMapper<CreditCardLimitSuccessPageResponse, CreditCardLimitSuccessPageModel> {
    override fun map(response: CreditCardLimitSuccessPageResponse): CreditCardLimitSuccessPageModel =
        CreditCardLimitSuccessPageModel(
            title = response.titleText,
            type = response.boxType,
            buttonActionsViewData = response.buttonActions?.let { ButtonActionListMapper.map(it) },
            description = response.messageText,
            limitAmount = response.limitAmount?.let { GetirAmountMapper.map(it) }
        )
}

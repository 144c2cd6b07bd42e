package com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitSuccessPageResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel

/**
 * Buttons and updated limit are converted only when present and are otherwise null. Title,
 * message box type and message pass through as received.
 */
object CreditCardLimitSuccessPageResponseMapper :
    GFMapper<CreditCardLimitSuccessPageResponse, CreditCardLimitSuccessPageModel> {
    override fun map(response: CreditCardLimitSuccessPageResponse): CreditCardLimitSuccessPageModel =
        CreditCardLimitSuccessPageModel(
            title = response.title,
            messageBoxType = response.messageBoxType,
            buttons = response.buttons?.let { ButtonActionListMapper.map(it) },
            message = response.message,
            updatedLimit = response.updatedLimit?.let { GetirAmountMapper.map(it) }
        )
}

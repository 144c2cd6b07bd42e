/*
 * Converts a limit-change response into its domain model. It copies the request id and builds the
 * optional success page and message box through the shared button, amount and message-box mappers.
 * Each nested part is mapped only when the response carries it, so a missing success page or
 * message box stays null in the model.
 */
package com.dorvano.finance.gfcards.domain.mapper.creditCardLimitChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfcards.data.api.model.creditCardLimit.CreditCardLimitChangeResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSuccessPageModel

object CreditCardLimitChangeMapper : GFMapper<CreditCardLimitChangeResponse, CreditCardLimitChangeModel> {
    /**
     * The request id passes through unchanged. The message box is handed whole to
     * MessageBoxMapper, so its field rules are decided there rather than here.
     */
    override fun map(response: CreditCardLimitChangeResponse): CreditCardLimitChangeModel {
        return CreditCardLimitChangeModel(
            requestId = response.requestId,
            successPage = response.successPage?.let {
                // Builds the same fields as CreditCardLimitSuccessPageResponseMapper. Absent
                // buttons or updated limit are left null rather than defaulted.
                CreditCardLimitSuccessPageModel(
                    title = it.title,
                    messageBoxType = it.messageBoxType,
                    buttons = it.buttons?.let { buttonAction -> ButtonActionListMapper.map(buttonAction) },
                    message = it.message,
                    updatedLimit = it.updatedLimit?.let { it1 -> GetirAmountMapper.map(it1) }
                )
            },
            messageBox = response.messageBox?.let {init ->
                MessageBoxMapper.map(init)
            }
        )
    }
}

/*
 * Builds the early-release completion model from the server response. The message box type and the
 * text fields are copied as they are, while the available amount, the receipt button and the
 * button list each go through their own mapper. No state is kept, so map can be called repeatedly
 * with the same result.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvanceEarlyRelease

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteResponse
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionListMapper
import com.dorvano.finance.gfcards.domain.mapper.ButtonActionMapper
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseCompleteModel

object CashAdvanceEarlyReleaseCompleteResponseMapper : GFMapper<CashAdvanceEarlyReleaseCompleteResponse, CashAdvanceEarlyReleaseCompleteModel> {
    override fun map(response: CashAdvanceEarlyReleaseCompleteResponse): CashAdvanceEarlyReleaseCompleteModel {
        return CashAdvanceEarlyReleaseCompleteModel(
            messageBoxType = response.messageBoxType,
            title = response.title,
            accountAvailableAmountTitle = response.accountAvailableAmountTitle,
            accountAvailableAmount = response.accountAvailableAmount?.run { GetirAmountMapper.map(this) },
            receiptShowButton = response.receiptShowButton?.run { ButtonActionMapper.map(this) },
            buttons = response.buttons?.run { ButtonActionListMapper.map(this) },
        )
    }
}

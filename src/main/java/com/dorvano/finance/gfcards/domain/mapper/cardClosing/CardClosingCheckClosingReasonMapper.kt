/*
 * Converts a closing-reason check response into its domain model, which carries only the optional
 * message box; a missing message box is kept as null and never reaches MessageBoxMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardClosing

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonResponse
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingCheckClosingReasonModel

object CardClosingCheckClosingReasonMapper :
    GFMapper<CardClosingCheckClosingReasonResponse, CardClosingCheckClosingReasonModel> {

    override fun map(response: CardClosingCheckClosingReasonResponse) =
        CardClosingCheckClosingReasonModel(
            response.messageBox?.let {
                MessageBoxMapper.map(it)
            }
        )
}

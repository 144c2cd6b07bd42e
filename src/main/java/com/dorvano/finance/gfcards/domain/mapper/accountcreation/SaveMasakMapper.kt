/*
 * Turns a SaveMasakResponse into SaveMasakModel, keeping the request id and converting each
 * returned account with AccountResponseMapper in list order.
 */
package com.dorvano.finance.gfcards.domain.mapper.accountcreation

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakResponse
import com.dorvano.finance.gfcards.domain.mapper.account.AccountResponseMapper
import com.dorvano.finance.gfcards.domain.model.masak.SaveMasakModel

object SaveMasakMapper : GFMapper<SaveMasakResponse, SaveMasakModel> {

    override fun map(response: SaveMasakResponse): SaveMasakModel {
        // A null account list stays null, while an empty list maps to an empty list.
        return SaveMasakModel(
            requestId = response.requestId,
            accountList = response.accountList
                ?.map { AccountResponseMapper.map(it) }
        )
    }
}

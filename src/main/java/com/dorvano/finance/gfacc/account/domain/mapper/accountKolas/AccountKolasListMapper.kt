/*
 * Maps the response's info text and item list into the model, turning each item's isDefined flag
 * into the starting state of its loading check button.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountKolas

import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.AccountKolasListResponse
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.AccountKolasListModel
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.KolasItemListModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton.GFLoadingCheckButtonState
import com.dorvano.finance.gfcore.extensions.orFalse

object AccountKolasListMapper : GFMapper<AccountKolasListResponse, AccountKolasListModel> {
    override fun map(response: AccountKolasListResponse): AccountKolasListModel {
        // Unlike the other list mappers here, a null itemList falls back to emptyList, so the
        // model's itemList is never null.
        return AccountKolasListModel(
            infoText = response.infoText,
            itemList = response.itemList?.map {
                // Key and value are copied as is; the button starts CHECKED only when isDefined
                // passes orFalse as true, and BUTTON in every other case.
                KolasItemListModel(
                    key = it.key,
                    value = it.value,
                    checkButtonState = if (it.isDefined.orFalse()) GFLoadingCheckButtonState.CHECKED
                    else GFLoadingCheckButtonState.BUTTON
                )
            } ?: emptyList()
        )
    }
}

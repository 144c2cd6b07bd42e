/*
 * Turns the account-change init response into its domain model. Each tab goes through the tab
 * mapper, and the page title is copied unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper.getCardAccountChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.AccountChangeInitResponse
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeInitModel

object AccountChangeInitResponseMapper :
    GFMapper<AccountChangeInitResponse, AccountChangeInitModel> {
    override fun map(response: AccountChangeInitResponse) = AccountChangeInitModel(
        tabs = response.tabs?.map { AccountChangeInitTabMapper.map(it) },
        pageTitle = response.pageTitle
    )
}

/*
 * Copies one account-change tab from the API shape into its domain model field by field, with no
 * conversion, for use by the init response mapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.getCardAccountChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.AccountChangeInitTab
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeInitTabModel

object AccountChangeInitTabMapper :
    GFMapper<AccountChangeInitTab, AccountChangeInitTabModel> {
    /**
     * Each value, null included, passes through unchanged.
     */
    override fun map(response: AccountChangeInitTab) = AccountChangeInitTabModel(
        title = response.title,
        description = response.description,
        accountTitle = response.accountTitle,
        currencyCode = response.currencyCode
    )
}

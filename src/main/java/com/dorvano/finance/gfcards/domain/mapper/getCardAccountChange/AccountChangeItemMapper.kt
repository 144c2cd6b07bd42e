/*
 * Maps one account-change item to its domain model. The nested account goes through the account
 * response mapper, and the change type and title are copied as they are.
 */
package com.dorvano.finance.gfcards.domain.mapper.getCardAccountChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.AccountChangeItem
import com.dorvano.finance.gfcards.domain.mapper.account.AccountResponseMapper
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeItemModel

object AccountChangeItemMapper :
    GFMapper<AccountChangeItem, AccountChangeItemModel> {
    override fun map(response: AccountChangeItem) = AccountChangeItemModel(
        changeType = response.changeType,
        account = response.account?.let { AccountResponseMapper.map(it) },
        title = response.title,
    )
}

/*
 * Holds a change type, an AccountModel and a title, each defaulting to null; changeType is a plain
 * String, not ChangeType.
 */
package com.dorvano.finance.gfcards.domain.model.getCardAccountChange

import com.dorvano.finance.gfcards.domain.model.account.AccountModel

data class AccountChangeItemModel constructor(
    val changeType: String? = null,
    val account: AccountModel? = null,
    val title: String? = null
)

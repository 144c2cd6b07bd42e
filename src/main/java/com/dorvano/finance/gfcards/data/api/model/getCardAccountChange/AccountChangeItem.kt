/*
 * Represents one entry in an account-change list, pairing a change type and title with an account
 * parsed as AccountResponse.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so Moshi can build an item when a key is missing and callers can
 * create an empty one.
 */
data class AccountChangeItem(
    @Json(name = "changeType")
    val changeType: String? = null,
    @Json(name = "account")
    val account: AccountResponse? = null,
    @Json(name = "title")
    val title: String? = null
) {
    fun getChangeTypeValue(): String? = changeType
    fun getAccountValue(): AccountResponse? = account
    fun getTitleValue(): String? = title
}

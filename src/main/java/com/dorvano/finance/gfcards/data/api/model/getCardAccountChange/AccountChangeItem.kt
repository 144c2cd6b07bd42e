/*
 * Describes one account choice: a change type, a title and a nested AccountResponse.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class AccountChangeItem(
    @Json(name = "changeType")
    private val changeType: String? = null,
    @Json(name = "account")
    private val account: AccountResponse? = null,
    @Json(name = "title")
    private val title: String? = null
) {
    fun getChangeTypeValue(): String? = changeType
    fun getAccountValue(): AccountResponse? = account
    fun getTitleValue(): String? = title
}

/*
 * Describes one tab of the account-change setup page: a title, description, account heading and
 * currency code, each an optional string read from JSON.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.squareup.moshi.Json

data class AccountChangeInitTab(
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "accountTitle")
    val accountTitle: String?,
    @Json(name = "currencyCode")
    val currencyCode: String?
) {
    fun getTitleValue(): String? = title
    fun getDescriptionValue(): String? = description
    fun getAccountTitleValue(): String? = accountTitle
    /**
     * Returns the currency code exactly as received; nothing here checks its format.
     */
    fun getCurrencyCodeValue(): String? = currencyCode
}

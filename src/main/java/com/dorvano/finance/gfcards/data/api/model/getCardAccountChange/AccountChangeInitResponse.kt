/*
 * Models the setup payload of the account-change page: a page title plus a list of tabs, each read
 * into AccountChangeInitTab.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.squareup.moshi.Json

data class AccountChangeInitResponse(
    @Json(name = "tabs")
    val tabs: List<AccountChangeInitTab>?,
    @Json(name = "pageTitle")
    val pageTitle: String?
) {
    /**
     * A null JSON value stays null here rather than becoming an empty list.
     */
    fun getTabsValue(): List<AccountChangeInitTab>? = tabs
    fun getPageTitleValue(): String? = pageTitle
}

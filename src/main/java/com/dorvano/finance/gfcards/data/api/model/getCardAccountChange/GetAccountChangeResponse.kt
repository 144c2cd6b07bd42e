/*
 * Models the response listing possible account changes: a request id, header, title, info message,
 * the change items and the selected account number.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.squareup.moshi.Json

data class GetAccountChangeResponse(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "pageHeader")
    val pageHeader: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "infoMessage")
    val infoMessage: String?,
    @Json(name = "items")
    val items: List<AccountChangeItem>?,
    @Json(name = "selectedAccountNumber")
    val selectedAccountNumber: String?
) {
    fun getRequestIdValue(): String? = requestId
    fun getPageHeaderValue(): String? = pageHeader
    fun getTitleValue(): String? = title
    fun getInfoMessageValue(): String? = infoMessage
    /**
     * Items arrive as AccountChangeItem objects; a null JSON value stays null rather than becoming
     * an empty list.
     */
    fun getItemsValue(): List<AccountChangeItem>? = items
    /**
     * The selected account number is a plain string; nothing here links it to any item's account.
     */
    fun getSelectedAccountNumberValue(): String? = selectedAccountNumber
}

/*
 * Holds a request id, page texts, a list of AccountChangeItem choices and the selected account
 * number, all nullable and read through getters.
 */
package com.dorvano.finance.gfcards.data.api.model.getCardAccountChange

import com.squareup.moshi.Json

data class GetAccountChangeResponse(
    @Json(name = "requestId")
    private val requestId: String?,
    @Json(name = "pageHeader")
    private val pageHeader: String?,
    @Json(name = "title")
    private val title: String?,
    @Json(name = "infoMessage")
    private val infoMessage: String?,
    @Json(name = "items")
    private val items: List<AccountChangeItem>?,
    @Json(name = "selectedAccountNumber")
    private val selectedAccountNumber: String?
) {
    /**
     * The same requestId key appears in SaveCardAccountChangeRequest.
     */
    fun getRequestIdValue(): String? = requestId
    fun getPageHeaderValue(): String? = pageHeader
    fun getTitleValue(): String? = title
    fun getInfoMessageValue(): String? = infoMessage
    fun getItemsValue(): List<AccountChangeItem>? = items
    /**
     * Same key as the selectedAccountNumber field of SaveCardAccountChangeRequest.
     */
    fun getSelectedAccountNumberValue(): String? = selectedAccountNumber
}

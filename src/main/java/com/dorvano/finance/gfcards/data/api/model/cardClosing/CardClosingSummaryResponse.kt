/*
 * Models the Moshi-parsed card-closing summary: the reasons offered, the summary drawer items, an
 * optional money message box and info text, each returned unchanged by its own getter.
 */
package com.dorvano.finance.gfcards.data.api.model.cardClosing

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class CardClosingSummaryResponse(
    @Json(name = "reasons")
    val reasons: List<KeyValueInfo>?,
    @Json(name = "summaryList")
    val summaryList: List<SummaryDrawerItemResponse>?,
    @Json(name = "getirMoneyMessageBox")
    val getirMoneyMessageBox: MessageBoxResponse?,
    @Json(name = "infoMessage")
    val infoMessage: String?
) {
    /**
     * Every field is nullable, so callers of these getters must handle a missing value.
     */
    fun getReasonsValue() = reasons
    fun getSummaryListValue() = summaryList
    fun getGetirMoneyMessageBoxValue() = getirMoneyMessageBox
    fun getInfoMessageValue() = infoMessage
}

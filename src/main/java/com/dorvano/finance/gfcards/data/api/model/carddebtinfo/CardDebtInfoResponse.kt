/*
 * Moshi model of a card debt info reply, pairing account entries and card summaries with debt
 * payment lines and an optional info message.
 */
package com.dorvano.finance.gfcards.data.api.model.carddebtinfo

import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable, so a missing or null JSON key still parses, and callers must null-check
 * each list.
 */
data class CardDebtInfoResponse(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "accountList")
    val accountList: List<AccountResponse>?,
    @Json(name = "cardInfoList")
    val cardInfoList: List<SummaryDrawerItemResponse>?,
    @Json(name = "debtPaymentInfoList")
    val debtPaymentInfoList: List<DebtPaymentInfo>?,
    @Json(name = "infoMessage")
    val infoMessage: String?
)

/*
 * Models the response that opens the cash advance flow: a limit as both number and display text,
 * accounts and existing advances to list, and two availability flags.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable, so consumers must handle any value being absent from the response.
 */
data class CashAdvanceInitializeResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "cashAdvanceLimit") val cashAdvanceLimit: Double?,
    @Json(name = "cashAdvanceLimitFormatted") val cashAdvanceLimitFormatted: String?,
    @Json(name = "accountList") val accountList: List<AccountResponse>?,
    @Json(name = "isOpenableNewAccount") val isOpenableNewAccount: Boolean?,
    @Json(name = "cashAdvanceList") val cashAdvanceList: List<CashAdvanceListItem>?,
    @Json(name = "isNewCashAdvanceAvailable") val isNewCashAdvanceAvailable: Boolean?
)

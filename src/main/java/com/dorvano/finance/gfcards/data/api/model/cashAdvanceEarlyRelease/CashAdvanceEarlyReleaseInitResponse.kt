/*
 * Moshi-mapped response with a requestId, summary details, a header and list of accounts, and an
 * earlyPaymentAmount.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease

import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

/**
 * earlyPaymentAmount is a plain nullable Double, not a GetirAmount like the amount in
 * CashAdvanceEarlyReleaseCompleteResponse.
 */
data class CashAdvanceEarlyReleaseInitResponse(
        @Json(name = "requestId") val requestId: String?,
        @Json(name = "details") val details: List<SummaryDrawerItemResponse>?,
        @Json(name = "accountListHeader") val accountListHeader: String?,
        @Json(name = "accountList") val accountList: List<AccountResponse>?,
        @Json(name = "earlyPaymentAmount") val earlyPaymentAmount: Double?
)

/*
 * Moshi JSON model that uses the same requestId key as CashAdvanceAcceptingRequest and bundles
 * SummaryDrawerItemResponse rows with info and warning texts.
 */
package com.dorvano.finance.gfcards.data.api.model.cashAdvance

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

/**
 * installmentCountStr and interestRateStr are kept as strings, so this model does no numeric
 * parsing, and any field may be null.
 */
data class CashAdvanceAcceptingResponse(
    @Json(name = "requestId")
    val requestId: String?,

    @Json(name = "summaryList")
    val summaryList: List<SummaryDrawerItemResponse>?,

    @Json(name = "infoMessage")
    val infoMessage: String?,

    @Json(name = "warningMessage")
    val warningMessage: String?,

    @Json(name = "installmentCountStr")
    val installmentCountStr: String?,

    @Json(name = "interestRateStr")
    val interestRateStr: String?
)

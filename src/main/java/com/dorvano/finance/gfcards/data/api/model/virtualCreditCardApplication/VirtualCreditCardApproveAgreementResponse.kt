/*
 * Moshi maps the reply from approving an agreement to this class. It carries the application
 * number, a list of summary drawer items and optional warning text, and every field is nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

data class VirtualCreditCardApproveAgreementResponse(
    @Json(name = "applicationNo")
    val applicationNo: String?,
    @Json(name = "items")
    val items: List<SummaryDrawerItemResponse>?,
    @Json(name = "warningText")
    val warningText: String?
)

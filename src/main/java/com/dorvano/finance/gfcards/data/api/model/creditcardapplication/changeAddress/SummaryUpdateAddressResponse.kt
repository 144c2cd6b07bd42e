package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress

import com.dorvano.finance.gfcards.data.api.model.summaryItem.SummaryDrawerItemResponse
import com.squareup.moshi.Json

/**
 * Response model for the summary of an address update process.
 *
 * @property requestId The identifier of the address update request. It can be null.
 * @property items A list of drawer items of the summary. It can be null.
 * @property warningText A warning message associated with the summary. It can be null.
 */
data class SummaryUpdateAddressResponse(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "items")
    val items: List<SummaryDrawerItemResponse>?,
    @Json(name = "warningText")
    val warningText: String?
)

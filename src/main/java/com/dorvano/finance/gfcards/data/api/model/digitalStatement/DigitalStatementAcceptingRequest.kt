/*
 * Moshi maps this request body to the JSON keys requestId, selectedEmail and processType, and any
 * of them may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalStatement

import com.squareup.moshi.Json

data class DigitalStatementAcceptingRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "selectedEmail") val selectedEmail: String?,
    @Json(name = "processType") val processType: String?
)

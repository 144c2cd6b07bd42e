/*
 * Moshi decodes this response into an id and an optional, mutable list of KeyValueInfo entries.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalStatement

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.squareup.moshi.Json

/**
 * The requestId property is filled from the JSON key cardId, not from a key named requestId.
 */
data class DigitalStatementAcceptingResponse(
    @Json(name = "cardId") val requestId: String?,
    @Json(name = "summaryList") val summaryList: MutableList<KeyValueInfo>?,
)

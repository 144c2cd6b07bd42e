/*
 * Request body carrying only the request id, keyed "requestId".
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.squareup.moshi.Json

data class RenewSummaryRequest(
    @Json(name = "requestId") val requestId: String?
)

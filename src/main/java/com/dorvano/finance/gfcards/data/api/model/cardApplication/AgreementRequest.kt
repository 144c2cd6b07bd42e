/*
 * Request body for fetching the agreement, identified only by a nullable requestId.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class AgreementRequest(
    @Json(name = "requestId") val requestId: String?
)

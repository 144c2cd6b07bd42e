/*
 * Request body for accepting an agreement, carrying only a nullable requestId.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class AcceptAgreementRequest(
    @Json(name = "requestId") val requestId: String?
)

/*
 * Moshi model whose JSON body carries only a nullable requestId.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalStatement

import com.squareup.moshi.Json

data class DigitalStatementCompleteRequest(
    @Json(name = "requestId") val requestId: String?
)

/*
 * Moshi writes this request body, which pairs a request id with a map from keys to lists of
 * strings.
 */
package com.dorvano.finance.gfcards.data.api.model.masak

import com.squareup.moshi.Json

data class SaveMasakRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "saveMasakTupleMap") val saveMasakTupleMap: Map<String, List<String>>? = mapOf()
)

/*
 * Request body mapping string keys to string lists; it defaults to an empty map, though null is
 * still allowed.
 */
package com.dorvano.finance.gfcommon.masak.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveMasakRequest(
        @Json(name = "saveMasakTupleMap")
        val saveMasakTupleMap: Map<String, List<String>>? = mapOf()
)

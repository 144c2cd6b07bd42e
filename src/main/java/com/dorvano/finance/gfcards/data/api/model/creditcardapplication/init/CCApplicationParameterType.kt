/*
 * Pairs a type string with a list of KeyValuePair entries, so each parameter group carries its own
 * entries.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init

import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCApplicationParameterType(
    @Json(name = "list")
    val list: List<KeyValuePair>?,
    @Json(name = "type")
    val type: String?
)

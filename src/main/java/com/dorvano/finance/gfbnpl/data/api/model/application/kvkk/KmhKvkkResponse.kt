/*
 * Moshi-mapped response whose one nullable string is read from the JSON key "limit" into
 * documentSealId.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.kvkk

import com.squareup.moshi.Json

data class KmhKvkkResponse(
    @Json(name = "limit") val documentSealId: String? = null,
)

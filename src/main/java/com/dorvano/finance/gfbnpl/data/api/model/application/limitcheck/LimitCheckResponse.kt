/*
 * Limit check response carrying the limit as a nullable string, null by default.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi codegen to generate this class's adapter instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class LimitCheckResponse(
    @Json(name = "limit") val limit: String? = null,
)

/*
 * Moshi model for a password validation reply carrying optional tokens and a list of key-value
 * parameters.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers must handle a missing parameters list or token.
 */
@StabilityInferred(parameters = 0)
data class ValidatePasswordResponse(
    @Json(name = "parameters") val parameters: List<KeyValuePair>? = null,
    @Json(name = "restrictedToken") val restrictedToken: String? = null,
    @Json(name = "getirToken") val getirToken: String? = null
)

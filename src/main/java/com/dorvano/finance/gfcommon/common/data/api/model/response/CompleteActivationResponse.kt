package com.dorvano.finance.gfcommon.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * Complete activation response model that represents the activation completion response from the API.
 */
data class CompleteActivationResponse(
    @Json(name = "tokenSessionId") val tokenSessionId: String? = null
)

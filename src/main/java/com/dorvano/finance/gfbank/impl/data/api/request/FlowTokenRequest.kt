/*
 * Carries the token sent as the flowToken JSON field.
 */
package com.dorvano.finance.gfbank.impl.data.api.request

import com.squareup.moshi.Json

data class FlowTokenRequest(
    @Json(name = "flowToken") val flowToken: String?,
)

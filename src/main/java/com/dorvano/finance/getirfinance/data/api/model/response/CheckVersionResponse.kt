/*
 * Wraps the optional message returned by the version check endpoint.
 */
package com.dorvano.finance.getirfinance.data.api.model.response

import com.squareup.moshi.Json

data class CheckVersionResponse(
    @Json(name = "message") val message: CheckVersionMessageResponse?
)

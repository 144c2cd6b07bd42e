/*
 * Holds an optional token code and an optional configuration object; each is null unless supplied.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class GetirInitResponse(
    @Json(name = "tokenCode") val tokenCode: String? = null,
    @Json(name = "config") val config: ConfigResponse? = null
)

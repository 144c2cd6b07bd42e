/*
 * Moshi request body holding only a nullable clientAuthorizationId string.
 */
package com.dorvano.finance.gfbnpl.data.api.model.limitupdate.update

import com.squareup.moshi.Json

data class BNPLLimitUpdateRequest(
    @Json(name = "clientAuthorizationId")
    val clientAuthorizationId: String? = null
)

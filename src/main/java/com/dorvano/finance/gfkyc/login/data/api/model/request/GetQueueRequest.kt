/*
 * Moshi request body pairing an interaction id with a token, both null by default.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

data class GetQueueRequest(
    @Json(name = "interactionId") val interactionId:String? = null,
    @Json(name = "token") val token: String? = null
)

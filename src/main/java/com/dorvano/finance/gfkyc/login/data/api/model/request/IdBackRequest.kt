package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

/**
 * Request model for ID back document upload.
 */
data class IdBackRequest(
    @Json(name = "image") val image: String? = null,
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "flowNumber") val flowNumber: String? = null,
    @Json(name = "customerUuid") val customerUuid: String? = null,
)

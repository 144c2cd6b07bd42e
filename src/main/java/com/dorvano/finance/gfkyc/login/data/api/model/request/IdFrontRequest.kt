/*
 * Moshi request body carrying an image string alongside a transaction id and token.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null.
 */
data class IdFrontRequest(
    @Json(name = "image") val image: String? = null,
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "token") val token: String? = null,
)

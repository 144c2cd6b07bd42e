/*
 * Moshi fills a nullable transactionId, subTitle and message from the same-named JSON keys, and
 * any of them may be null.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.sealnfc

import com.squareup.moshi.Json

data class SealNfcIvnStartResponse(
    @Json(name = "transactionId")
    val transactionId: String?,
    @Json(name = "subTitle")
    val subTitle: String?,
    @Json(name = "message")
    val message: String?
)

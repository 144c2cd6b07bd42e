/*
 * Reply to removing a restricted transaction, carrying a result string, a subtitle and a message,
 * each nullable.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.restrictedtransaction

import com.squareup.moshi.Json

data class RestrictedTransactionRemoveResponse(
    @Json(name = "result")
    val result: String?,

    @Json(name = "subTitle")
    val subTitle: String?,

    @Json(name = "message")
    val message: String?
)

/*
 * Holds the transaction id returned when a transaction starts, which may be null.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.response

import com.squareup.moshi.Json

data class TransactionStartResponse(
    @Json(name = "transactionId") val transactionId: String? = null
)

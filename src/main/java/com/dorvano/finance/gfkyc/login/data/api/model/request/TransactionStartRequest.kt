/*
 * Sends an optional flow number as the JSON field flowNumber when a transaction starts.
 */
package com.dorvano.finance.gfkyc.login.data.api.model.request

import com.squareup.moshi.Json

data class TransactionStartRequest(
    @Json(name = "flowNumber") val flowNumber: String? = null,
)

/*
 * Decodes transactionId from JSON; it stays null when the key is missing.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.transactionsign

import com.squareup.moshi.Json

data class BNPLApplicationExecuteResponse(
    @Json(name = "transactionId") val transactionId: String? = null
)

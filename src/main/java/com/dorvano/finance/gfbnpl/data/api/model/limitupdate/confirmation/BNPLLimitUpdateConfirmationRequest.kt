/*
 * Moshi request body in which limitAmount is read and written under the JSON key amount, and
 * fingerPrint keeps its own name.
 */
package com.dorvano.finance.gfbnpl.data.api.model.limitupdate.confirmation

import com.squareup.moshi.Json

data class BNPLLimitUpdateConfirmationRequest(
    @Json(name = "amount")
    val limitAmount: Double? = null,
    @Json(name = "fingerPrint")
    val fingerPrint: String? = null
)

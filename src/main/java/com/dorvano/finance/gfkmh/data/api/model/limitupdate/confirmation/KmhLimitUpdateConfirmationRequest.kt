/*
 * Request body for confirming a limit update. The Kotlin field limitAmount maps to the JSON key
 * "amount".
 */
package com.dorvano.finance.gfkmh.data.api.model.limitupdate.confirmation

import com.squareup.moshi.Json

data class KmhLimitUpdateConfirmationRequest(
    @Json(name = "amount")
    val limitAmount: Double? = null
)

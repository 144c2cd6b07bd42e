/*
 * Limit check request body with nullable actionType and flowType strings, both defaulting to null.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.limitcheck

import com.squareup.moshi.Json

data class LimitCheckRequest(
    @Json(name = "actionType") val actionType: String? = null,
    @Json(name = "flowType") val flowType: String? = null,
)

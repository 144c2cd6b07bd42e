/*
 * Holds the deeplink and session token returned when an order completes, and both are nullable
 * with null defaults.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class CompleteOrderResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null,
    @Json(name = "getirFinanceSessionToken") val getirFinanceSessionToken: String? = null
)

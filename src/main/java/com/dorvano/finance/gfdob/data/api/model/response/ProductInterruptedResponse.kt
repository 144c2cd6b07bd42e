/*
 * Wraps one optional deeplink, read from the JSON key deeplink, for an interrupted product flow;
 * it is null unless one is supplied.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class ProductInterruptedResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null
)

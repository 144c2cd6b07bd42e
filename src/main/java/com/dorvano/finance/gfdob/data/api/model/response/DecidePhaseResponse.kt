/*
 * Carries the optional deeplink returned by a phase decision call.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class DecidePhaseResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)

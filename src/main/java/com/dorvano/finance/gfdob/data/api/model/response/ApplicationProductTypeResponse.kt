/*
 * Holds the optional Deeplink Moshi decodes; a missing key leaves it null.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class ApplicationProductTypeResponse(
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)

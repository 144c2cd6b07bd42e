/*
 * Holds one optional deeplink parsed from JSON, left null when the key is absent.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class AcceptKycOptionsResponse(
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null
)

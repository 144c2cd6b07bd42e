/*
 * Init request body holding an optional location, an accessibility flag and a Device, each of
 * which defaults to null.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class GetirInitRequest(
        @Json(name = "location") val location: Location? = null,
        @Json(name = "isAccessibilityEnabled") val isAccessibilityEnabled: Boolean? = null,
        @Json(name = "device") val device: Device? = null
)

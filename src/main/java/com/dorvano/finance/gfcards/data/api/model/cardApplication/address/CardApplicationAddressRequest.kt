/*
 * Moshi model for an outgoing address request that writes its nullable properties under the JSON
 * keys "requestId", "flow", "lat", "lon" and "selectedAddressId".
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication.address

import com.squareup.moshi.Json

data class CardApplicationAddressRequest(
    @Json(name = "requestId") val requestIdValue: String? = null,
    @Json(name = "flow") val flowValue: String? = null,
    @Json(name = "lat") val latValue: Double? = null,
    @Json(name = "lon") val lonValue: Double? = null,
    @Json(name = "selectedAddressId") val selectedAddressIdValue: String? = null
)

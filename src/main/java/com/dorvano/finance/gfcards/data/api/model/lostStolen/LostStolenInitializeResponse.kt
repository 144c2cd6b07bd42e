/*
 * Moshi model with header and warning strings plus a nullable list of KeyDeeplink options, which
 * may be absent.
 */
package com.dorvano.finance.gfcards.data.api.model.lostStolen

import com.squareup.moshi.Json

data class LostStolenInitializeResponse constructor(
    @Json(name = "pageHeader") val pageHeader: String?,
    @Json(name = "options") val options: List<KeyDeeplink>?,
    @Json(name = "warningText") val warningText: String?
)

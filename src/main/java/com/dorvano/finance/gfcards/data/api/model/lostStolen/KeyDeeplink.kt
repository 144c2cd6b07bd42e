/*
 * Pairs a nullable string key with a nullable Deeplink, decoded by Moshi from JSON.
 */
package com.dorvano.finance.gfcards.data.api.model.lostStolen

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class KeyDeeplink constructor(
    @Json(name = "key") val key: String?,
    @Json(name = "value") val value: Deeplink?
)

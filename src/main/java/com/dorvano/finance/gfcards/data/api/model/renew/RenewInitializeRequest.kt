/*
 * Carries nullable cardType and cardId strings, which Moshi writes under JSON keys of the same
 * names.
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.squareup.moshi.Json

data class RenewInitializeRequest(
    @Json(name = "cardType")
    val cardType: String?,
    @Json(name = "cardId")
    val cardId: String?
)

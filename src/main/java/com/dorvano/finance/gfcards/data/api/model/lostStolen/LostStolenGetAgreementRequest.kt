/*
 * Single-field Moshi model; Moshi omits a null requestId unless it is set to serialize nulls.
 */
package com.dorvano.finance.gfcards.data.api.model.lostStolen

import com.squareup.moshi.Json

data class LostStolenGetAgreementRequest constructor(
    @Json(name = "requestId") val requestId: String?
)

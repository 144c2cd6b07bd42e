/*
 * Moshi JSON model that pairs a digitalSlipType with a cardType, and either field may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalSlip

import com.squareup.moshi.Json

data class DigitalSlipCompleteRequest(
    @Json(name = "digitalSlipType")
    val digitalSlipType: String?,
    @Json(name = "cardType")
    val cardType: String?,
)

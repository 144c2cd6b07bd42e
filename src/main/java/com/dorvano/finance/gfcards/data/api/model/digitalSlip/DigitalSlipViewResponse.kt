/*
 * Moshi JSON model that wraps a single nullable digitalSlipPdf string.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalSlip

import com.squareup.moshi.Json

data class DigitalSlipViewResponse(
    @Json(name = "digitalSlipPdf")
    val digitalSlipPdf: String?,
)

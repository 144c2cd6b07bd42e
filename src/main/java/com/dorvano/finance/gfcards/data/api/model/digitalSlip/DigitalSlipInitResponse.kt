/*
 * Moshi JSON model that holds a nullable list of DigitalSlipOption entries, along with two
 * optional message strings, warningMessage and definedOptionMessage.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalSlip

import com.squareup.moshi.Json

data class DigitalSlipInitResponse(
    @Json(name = "options")
    val options: List<DigitalSlipOption>?,
    @Json(name = "warningMessage")
    val warningMessage: String?,
    @Json(name = "definedOptionMessage")
    val definedOptionMessage: String?,
)

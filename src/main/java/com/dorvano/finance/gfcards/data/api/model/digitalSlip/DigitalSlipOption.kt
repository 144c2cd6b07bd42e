/*
 * Moshi JSON model for one entry of DigitalSlipInitResponse.options, with a slip type, its
 * description and a nullable isDefinedOption flag.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalSlip

import com.squareup.moshi.Json

data class DigitalSlipOption(
    @Json(name = "digitalSlipType")
    val digitalSlipType: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "isDefinedOption")
    val isDefinedOption: Boolean?,
)

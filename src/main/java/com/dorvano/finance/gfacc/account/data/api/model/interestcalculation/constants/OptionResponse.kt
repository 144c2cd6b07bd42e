/*
 * Moshi model for one selectable option: a numeric code, a display value and a selection flag; a
 * missing isSelected key decodes as null, not false.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionResponse(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "isSelected") val isSelected: Boolean? = null
)

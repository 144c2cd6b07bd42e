/*
 * Moshi model for one option, made of a code, a value and an editability flag.
 */
package com.dorvano.finance.gfcommon.masak.data.response

import com.squareup.moshi.Json

/**
 * isEditable stays null when absent rather than false.
 */
data class OptionResponse(
    @Json(name = "code") val code: String? = null,
    @Json(name = "value") val value: String? = null,
    @Json(name = "isEditable") val isEditable: Boolean? = null
)

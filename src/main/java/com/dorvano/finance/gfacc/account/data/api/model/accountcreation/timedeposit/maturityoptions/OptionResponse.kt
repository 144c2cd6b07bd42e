/*
 * A code and value pair parsed from JSON, each null when its key is missing.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.maturityoptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionResponse(
    @Json(name = "code") val code: String? = null,
    @Json(name = "value") val value: String? = null,
)

/*
 * Holds one code and description pair read from JSON, and either value may be null.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class BankCodeValueResponse(
    @Json(name = "code") val code: String? = null,
    @Json(name = "description") val description: String? = null
)

/*
 * Models a credit card application init-status response that Moshi parses from the JSON keys code,
 * placeholder and value.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are nullable, so absent or null JSON keys parse as null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class CreditCardApplicationInitStatusResponse(
    @Json(name = "code")
    val code: String?,
    @Json(name = "placeholder")
    val placeholder: String?,
    @Json(name = "value")
    val value: String?
)

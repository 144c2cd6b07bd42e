/*
 * Moshi-parsed response for an info banner: text plus colour and icon strings, each one nullable.
 */
package com.dorvano.finance.gfbnpl.core

import com.squareup.moshi.Json

data class BNPLPaymentInfoModelResponse(
    @Json(name = "text") val text: String?,
    @Json(name = "textColor") val textColor: String?,
    @Json(name = "backgroundColor") val backgroundColor: String?,
    @Json(name = "icon") val icon: String?,
)

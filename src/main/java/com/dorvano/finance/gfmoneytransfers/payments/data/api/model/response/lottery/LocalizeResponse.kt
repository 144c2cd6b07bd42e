/*
 * Moshi maps a localizable text key, its string parameters and an optional amount from the JSON
 * fields named in @Json.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.lottery

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so absent JSON keys decode without error.
 */
data class LocalizeResponse(
    @Json(name = "infoText") val key: String? = null,
    @Json(name = "parameters") val params: List<String>? = null,
    @Json(name = "amount") val amount: AmountResponse? = null
)

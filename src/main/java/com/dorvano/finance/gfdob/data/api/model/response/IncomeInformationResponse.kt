/*
 * Pairs an optional cart limit, kept as a string rather than a number, with an optional Deeplink
 * read from JSON.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class IncomeInformationResponse(
    @Json(name = "cartLimit") val cartLimit: String? = null,
    @Json(name = "deeplink") val deeplink: Deeplink? = null
)

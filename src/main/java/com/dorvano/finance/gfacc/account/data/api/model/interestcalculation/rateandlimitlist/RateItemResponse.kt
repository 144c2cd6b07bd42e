/*
 * Moshi model of one rate entry, used both as a table title and as a table row; all four strings
 * are optional.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist

import com.squareup.moshi.Json

data class RateItemResponse(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "subValue")
    val subValue: String? = null,
    @Json(name = "info")
    val info: String? = null,
)

/*
 * Moshi request body whose only field, source, is optional and defaults to null.
 */
package com.dorvano.finance.fx.data.api.model.request

import com.squareup.moshi.Json

data class CurrencyRateListRequest(
    @Json(name = "source")
    val source: String? = null
)

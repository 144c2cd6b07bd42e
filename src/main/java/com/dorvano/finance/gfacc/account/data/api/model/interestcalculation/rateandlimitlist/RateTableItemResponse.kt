/*
 * Moshi model of one currency table: a title entry and its key-value rows, both nullable.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist

import com.squareup.moshi.Json

data class RateTableItemResponse(
    @Json(name = "title")
    val title: RateItemResponse? = null,
    @Json(name = "keyValueList")
    val keyValueList: List<RateItemResponse>? = null,
)

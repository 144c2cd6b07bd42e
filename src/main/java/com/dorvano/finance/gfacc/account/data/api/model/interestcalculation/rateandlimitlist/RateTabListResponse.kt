/*
 * Moshi model of one rate tab: a chip label and its nullable list of currency tables.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist

import com.squareup.moshi.Json

data class RateTabListResponse(
    @Json(name = "chipText")
    val chipText: String? = null,
    @Json(name = "currencyTableList")
    val currencyTableList: List<RateTableItemResponse>? = null,
)

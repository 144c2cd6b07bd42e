/*
 * Moshi model of one banner entry: a text key and an icon, both nullable.
 */
package com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.rateandlimitlist

import com.squareup.moshi.Json

data class BannerInfoItemResponse(
    @Json(name = "textKey")
    val textKey: String? = null,
    @Json(name = "icon")
    val icon: String? = null,
)

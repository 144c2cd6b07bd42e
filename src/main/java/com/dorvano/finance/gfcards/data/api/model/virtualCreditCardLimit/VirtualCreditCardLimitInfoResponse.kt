/*
 * Moshi model of limit info: a nested MaxLimitResponse, a requestId and a title, all nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit

import com.squareup.moshi.Json

data class VirtualCreditCardLimitInfoResponse(
    @Json(name = "maxLimit")
    val maxLimit: MaxLimitResponse?,
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "title")
    val title: String?
)

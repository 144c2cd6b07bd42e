/*
 * Moshi request body holding just a nullable requestId string.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardLimit

import com.squareup.moshi.Json

data class VirtualCreditCardLimitChangeRequest(
    @Json(name = "requestId")
    val requestId: String?,
)

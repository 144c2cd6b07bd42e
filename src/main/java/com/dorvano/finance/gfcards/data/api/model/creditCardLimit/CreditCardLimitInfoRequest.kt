/*
 * Moshi request body that pairs a card identifier with its card type, both nullable strings.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardLimit

import com.squareup.moshi.Json

data class CreditCardLimitInfoRequest(
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "cardType") val cardType: String?
)

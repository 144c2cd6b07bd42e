/*
 * Moshi-mapped request body that sends an id, a count and a shadow card number.
 */
package com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems

import com.squareup.moshi.Json

data class SimulateOrderRequest(
    @Json(name = "id") val id: String?,
    @Json(name = "count") val count: Int?,
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?,
    @Json(name = "bkmUniqueMerchantId") val bkmUniqueMerchantId: String? = null
)

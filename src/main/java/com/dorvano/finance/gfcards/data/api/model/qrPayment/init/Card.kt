/*
 * Moshi model for one card, holding its id, title and a nested AvailableLimit, all nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.qrPayment.init

import com.squareup.moshi.Json

data class Card(
    @Json(name = "availableLimit") val availableLimit: AvailableLimit?,
    @Json(name = "cardTitle") val cardTitle: String?,
    @Json(name = "id") val id: String?
)

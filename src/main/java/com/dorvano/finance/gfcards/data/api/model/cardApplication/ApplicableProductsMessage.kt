/*
 * A single product message paired with a color string; both are nullable.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class ApplicableProductsMessage(
    @Json(name = "color") val color: String?,
    @Json(name = "message") val message: String?
)

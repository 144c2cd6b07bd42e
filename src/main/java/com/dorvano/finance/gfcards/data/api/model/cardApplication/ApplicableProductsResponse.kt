/*
 * Reply listing the applicable products along with a requestId; the list itself may be null.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.squareup.moshi.Json

data class ApplicableProductsResponse(
    @Json(name = "applicableProducts") val applicableProducts: List<ApplicableProduct>?,
    @Json(name = "requestId") val requestId: String?
)

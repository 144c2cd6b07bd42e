/*
 * Pairs an offer's identifier with its text, both nullable, decoded by a generated Moshi adapter.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountdetail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductOfferItemResponse(
    @Json(name = "offerId") val offerId: String?,
    @Json(name = "offerText") val offerText: String?
)

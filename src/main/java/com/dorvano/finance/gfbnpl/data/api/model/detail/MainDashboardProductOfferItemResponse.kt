/*
 * Moshi model pairing a dashboard product offer's id with its text, both nullable.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

data class MainDashboardProductOfferItemResponse(
    @Json(name = "offerId")
    val offerId: String? = null,
    @Json(name = "offerText")
    val offerText: String? = null
)

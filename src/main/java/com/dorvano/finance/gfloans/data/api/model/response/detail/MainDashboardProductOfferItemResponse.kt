/*
 * Moshi model pairing an offerId with its offerText; both nullable with null defaults.
 */
package com.dorvano.finance.gfloans.data.api.model.response.detail

import com.squareup.moshi.Json

data class MainDashboardProductOfferItemResponse(
    @Json(name = "offerId") val offerId: String? = null,
    @Json(name = "offerText") val offerText: String? = null
)

/*
 * Carries one offer parsed from JSON: an identifier and its text. Both may be null, so callers of
 * either getter must handle null.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 1)
data class MainDashboardProductOfferItemResponse(
    @Json(name = "offerId")
    private val offerId: String? = null,
    @Json(name = "offerText")
    private val offerText: String? = null
) {

    fun getOfferIdentifier(): String? = offerId

    fun getOfferContent(): String? = offerText
}

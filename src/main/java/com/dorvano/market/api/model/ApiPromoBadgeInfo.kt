/*
 * Gson fills this class from a badge's JSON keys; each property is nullable, so any key the JSON
 * lacks stays null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromoBadgeInfo(
        @SerializedName("badgeId") val badgeId: String?,
        @SerializedName("listingBadge") val listingBadge: String?,
        @SerializedName("promoId") val promoId: String?,
        @SerializedName("isP3Enabled") val isP3Enabled: Boolean?,
        @SerializedName("promoMechanicFeature") val promoMechanicFeature: Int?
)

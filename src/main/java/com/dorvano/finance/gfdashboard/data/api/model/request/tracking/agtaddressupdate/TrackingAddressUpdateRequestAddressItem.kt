/*
 * Address nested in the update request; every part is a nullable string under its own key.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.tracking.agtaddressupdate

import com.squareup.moshi.Json

data class TrackingAddressUpdateRequestAddressItem(
    @Json(name = "addressType") val addressType: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "aptNo") val aptNo: String?,
    @Json(name = "floor") val floor: String?,
    @Json(name = "doorNo") val doorNo: String?,
    @Json(name = "district") val district: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "description") val description: String?,
)
